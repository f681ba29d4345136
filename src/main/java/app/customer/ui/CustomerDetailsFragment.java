/*
 * Shows one stored customer and lets the user call, text, mail or message that customer through
 * other apps. onCreateView checks every view of the layout, builds a CustomerDetailsBinding, reads
 * the customer id from the hosting activity's intent, loads that customer and wires the click
 * listeners. onResume then loads the record again and repeats bindCustomer. The listeners read the
 * customer field at click time, so they act on the record loaded last. isWhatsAppInstalled decides
 * which package the message intent targets.
 */
package app.customer.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.binding.CustomerDetailsBinding;
import app.sales.report.Customer;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

public class CustomerDetailsFragment extends Fragment {
    /**
     * Set in onCreateView; bindCustomer and every listener read views through it, so it must be
     * assigned before either runs.
     */
    public CustomerDetailsBinding binding;
    public MainDatabase database;

    /**
     * Taken from the activity intent's "CustomerId" extra, or 0 when that extra is absent.
     */
    public int customerId;
    /**
     * Reassigned by onCreateView and by each onResume; bindCustomer and the listeners read its
     * fields directly, so a null here throws NullPointerException on first use.
     */
    public Customer customer;

    // Looks for WhatsApp Business and shows a toast when it is missing
    public static boolean isWhatsAppInstalled(CustomerDetailsFragment customerDetailsFragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must only be called while it is.
        PackageManager packageManager = customerDetailsFragment.requireActivity().getPackageManager();
        boolean whatsappInstalled;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // reaching the next line means com.whatsapp.w4b is present.
            packageManager.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
            whatsappInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            whatsappInstalled = false;
             // Each call that finds the package missing shows this toast, including the calls made
             // from the message listener before it picks a package.
             Toast.makeText(customerDetailsFragment.requireActivity(), "WhatsApp is Not Available In Device", Toast.LENGTH_SHORT).show();
        }

        return whatsappInstalled;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the customer on every resume so the text and the click listeners use the current
        // stored record.
        customer = database.getCustomerDao().getCustomerById(customerId);
        // bindCustomer reads fields of the reloaded record at once, so a null result from the
        // lookup throws here.
        bindCustomer(customer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is ignored and the view is inflated without a parent; the root is later
        // cast to ConstraintLayout, so the layout's root must be one.
        View view = getLayoutInflater().inflate(R.layout.fragment_display_frag_customer, null, false);

        // Every view of the layout is required; a missing one is reported by its resource name
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the failing
        // resource, skipping the return and falling through to the throw after the block; when
        // every lookup succeeds the block returns and the throw is never reached.
        missingId:
        {
            id = R.id.billing_address;
            TextView billingAddress = view.findViewById(id);
            if (billingAddress == null) {
                break missingId;
            }
            id = R.id.button_to_hide_and_show;
            LinearLayout buttonToHideAndShow = view.findViewById(id);
            if (buttonToHideAndShow == null) {
                break missingId;
            }
            id = R.id.cardView;
            CardView cardView = view.findViewById(id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.cardView2;
            CardView cardView2 = view.findViewById(id);
            if (cardView2 == null) {
                break missingId;
            }
            id = R.id.company_name;
            TextView companyName = view.findViewById(id);
            if (companyName == null) {
                break missingId;
            }
            id = R.id.customer_mail;
            TextView customerMail = view.findViewById(id);
            if (customerMail == null) {
                break missingId;
            }
            id = R.id.customer_mobile;
            TextView customerMobile = view.findViewById(id);
            if (customerMobile == null) {
                break missingId;
            }
            id = R.id.customer_name;
            TextView customerName = view.findViewById(id);
            if (customerName == null) {
                break missingId;
            }
            id = R.id.customer_number;
            TextView customerNumber = view.findViewById(id);
            if (customerNumber == null) {
                break missingId;
            }
            id = R.id.gst_number;
            TextView gstNumber = view.findViewById(id);
            if (gstNumber == null) {
                break missingId;
            }
            id = R.id.more_information_hide_show;
            LinearLayout moreInformationHideShow = view.findViewById(id);
            if (moreInformationHideShow == null) {
                break missingId;
            }
            id = R.id.payment_term;
            TextView paymentTerm = view.findViewById(id);
            if (paymentTerm == null) {
                break missingId;
            }
            id = R.id.send_call;
            ImageView sendCall = view.findViewById(id);
            if (sendCall == null) {
                break missingId;
            }
            id = R.id.send_mail;
            ImageView sendMail = view.findViewById(id);
            if (sendMail == null) {
                break missingId;
            }
            id = R.id.send_massage;
            ImageView sendMassage = view.findViewById(id);
            if (sendMassage == null) {
                break missingId;
            }
            id = R.id.send_whats_app;
            ImageView sendWhatsApp = view.findViewById(id);
            if (sendWhatsApp == null) {
                break missingId;
            }
            id = R.id.shipping_address;
            TextView shippingAddress = view.findViewById(id);
            if (shippingAddress == null) {
                break missingId;
            }

            // binding is assigned here, before bindCustomer and the listeners below, because both
            // read their views through it.
            binding = new CustomerDetailsBinding((ConstraintLayout) view, billingAddress,
                    buttonToHideAndShow, cardView, cardView2, companyName, customerMail,
                    customerMobile, customerName, customerNumber, gstNumber, moreInformationHideShow,
                    paymentTerm, sendCall, sendMail, sendMassage, sendWhatsApp,
                    shippingAddress);

            database = MainDatabase.getInstance(requireActivity());
            Intent intent = requireActivity().getIntent();
            // Without a "CustomerId" extra the id is 0, and the lookup below searches for customer
            // 0.
            customerId = intent.getIntExtra("CustomerId", 0);

            // The listeners below read the customer field, which onResume loads again.
            customer = database.getCustomerDao().getCustomerById(customerId);
            bindCustomer(customer);

            // Any state other than VISIBLE, including INVISIBLE, switches to VISIBLE, so the first
            // click on a hidden section shows it and the next click removes it from the layout
            // with GONE.
            binding.buttonToHideAndShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.moreInformationHideShow.getVisibility() == View.VISIBLE) {
                        binding.moreInformationHideShow.setVisibility(View.GONE);
                    } else {
                        binding.moreInformationHideShow.setVisibility(View.VISIBLE);
                    }
                }
            });

            binding.sendCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = null;
                    // A number counts only when it is non-null and non-empty; phoneNumber is tried
                    // before mobileNumber, so with phone "123" and mobile "456" the dialer opens
                    // on tel:123. ACTION_DIAL only fills in the dialer and does not place the
                    // call.
                    if (customer.phoneNumber != null && !customer.phoneNumber.isEmpty() && !customer.phoneNumber.equals("")) {
                        Uri uri = Uri.parse("tel:" + customer.phoneNumber);
                        intent = new Intent(Intent.ACTION_DIAL, uri);
                    } else if (customer.mobileNumber != null && !customer.mobileNumber.isEmpty() && !customer.mobileNumber.equals("")) {
                        Uri uri = Uri.parse("tel:" + customer.mobileNumber);
                        intent = new Intent(Intent.ACTION_DIAL, uri);
                    } else {
                        // With neither number set the method returns after the toast, so
                        // startActivity is never reached with a null intent.
                        Toast.makeText(requireActivity(), "You Don't Have Number To Call", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    startActivity(intent);
                }
            });

            binding.sendMassage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = null;
                    // Same order as the call button, phoneNumber first and then mobileNumber;
                    // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to that
                    // number.
                    if (customer.phoneNumber != null && !customer.phoneNumber.isEmpty() && !customer.phoneNumber.equals("")) {
                        Uri uri = Uri.parse("smsto:" + customer.phoneNumber);
                        intent = new Intent(Intent.ACTION_SENDTO, uri);
                    } else if (customer.mobileNumber != null && !customer.mobileNumber.isEmpty() && !customer.mobileNumber.equals("")) {
                        Uri uri = Uri.parse("smsto:" + customer.mobileNumber);
                        intent = new Intent(Intent.ACTION_SENDTO, uri);
                    } else {
                        Toast.makeText(requireActivity(), "You Don't Have Number To SMS", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    startActivity(intent);
                }
            });

            binding.sendMail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a null or empty address is rejected; any other text is placed into a
                    // mailto: URI unchecked and opened with ACTION_VIEW.
                    String mailTo = customer.emailAddress;
                    if (mailTo == null || mailTo.isEmpty()) {
                        Toast.makeText(requireActivity(), "You Don't Have Email Address To Mail", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + mailTo));
                    startActivity(intent);
                }
            });

            binding.sendWhatsApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = null;
                    // Unlike the call and SMS buttons, this one prefers mobileNumber, so with
                    // mobile "456" and phone "123" the message is addressed to 456.
                    if (customer.mobileNumber != null && !customer.mobileNumber.isEmpty() && !customer.mobileNumber.equals("")) {
                        Uri uri = Uri.parse("smsto:" + customer.mobileNumber);
                        intent = new Intent(Intent.ACTION_SENDTO, uri);
                        // When com.whatsapp.w4b is installed the intent targets it, otherwise it
                        // targets com.whatsapp; setPackage limits the intent to that one package's
                        // activities.
                        if (!isWhatsAppInstalled(CustomerDetailsFragment.this)) {
                            intent.setPackage("com.whatsapp");
                        } else {
                            intent.setPackage("com.whatsapp.w4b");
                        }
                    } else if (customer.phoneNumber != null && !customer.phoneNumber.isEmpty() && !customer.phoneNumber.equals("")) {
                        Uri uri = Uri.parse("smsto:" + customer.phoneNumber);
                        intent = new Intent(Intent.ACTION_SENDTO, uri);
                        // Same package choice as the mobile branch, applied to the phone number
                        // fallback.
                        if (!isWhatsAppInstalled(CustomerDetailsFragment.this)) {
                            intent.setPackage("com.whatsapp");
                        } else {
                            intent.setPackage("com.whatsapp.w4b");
                        }

                    } else {
                        Toast.makeText(requireActivity(), "You Don't Have Number To Send WhatsApp", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The package-bound intent is wrapped in a chooser with an empty title.
                    startActivity(Intent.createChooser(intent, ""));
                }
            });

            // Returns the ConstraintLayout root held by the binding, which is the view inflated
            // above.
            return binding.rootView;
        }
        // Reached only through a break in the block above; getResourceName turns the id of the
        // first missing view into its full resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Writes every text view from the given customer; each null field gets fixed placeholder text
     * instead, while an empty string is shown as it is.
     */
    public final void bindCustomer(Customer customer) {
        // Salutation "Mr", firstName "A" and lastName "B" give "Mr A B"; a part that is not set is
        // left out.
        String name = (customer.salutation == null ? "" : customer.salutation + " ")
                + (customer.firstName == null ? "" : customer.firstName + " ");

        // With salutation null, firstName "A" and lastName null the result is "A " with a trailing
        // space, since every part before the last name carries its own space.
        binding.customerName.setText(name + (customer.lastName == null ? "" : customer.lastName));

        if (customer.phoneNumber != null) {
            binding.customerNumber.setText(customer.phoneNumber);
        } else {
            binding.customerNumber.setText("Phone Number Is Empty");
        }

        if (customer.paymentTerms != null) {
            binding.paymentTerm.setText(customer.paymentTerms);
        } else {
            binding.paymentTerm.setText("Payment Condition Not Set");
        }

        if (customer.mobileNumber != null) {
            binding.customerMobile.setText(customer.mobileNumber);
        } else {
            binding.customerMobile.setText("Mobile Number Is Empty");
        }

        if (customer.emailAddress != null) {
            binding.customerMail.setText(customer.emailAddress);
        } else {
            binding.customerMail.setText("Email Address Is Empty");
        }

        if (customer.companyName != null) {
            binding.companyName.setText(customer.companyName);
        } else {
            binding.companyName.setText("Company Name Is Empty");
        }

        if (customer.gstNumber != null) {
            binding.gstNumber.setText(customer.gstNumber);
        } else {
            // The gst_number view shows a tax-number placeholder when gstNumber is null.
            binding.gstNumber.setText("TAX Number Is Empty");
        }

        if (customer.billingAddress != null) {
            binding.billingAddress.setText(customer.billingAddress);
        } else {
            binding.billingAddress.setText("Billing Address Is Empty");
        }

        if (customer.shippingAddress != null) {
            binding.shippingAddress.setText(customer.shippingAddress);
        } else {
            binding.shippingAddress.setText("Shipping Address Is Empty");
        }
    }
}
