package b.s;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/**
 * Stand-in for Room's DatabaseConfiguration: a = open-helper factory, b = context, c = file name,
 * beside the real configuration it was made from.
 */
public class a_2 {
    public final b.u.a.f.c_2 a = new b.u.a.f.c_2();
    public final Context b;
    public final String c;
    final DatabaseConfiguration configuration;
    final e database;

    a_2(DatabaseConfiguration configuration, e database) {
        this.b = configuration.context;
        this.c = configuration.name;
        this.configuration = configuration;
        this.database = database;
    }
}
