/*
 * Wraps a single FrameLayout root in a final field that the constructor sets once.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class WrappedFrameBinding {
    @NonNull
    public final FrameLayout rootView;

    public WrappedFrameBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }
}
