/*
 * Stand-in for AndroidX AppCompat's AppCompatActivity (minified b.b.k.m); not the library.
 * A FragmentActivity of the real Support Library, with the two calls the app makes.
 */
package b.b.k;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toolbar;

public class m extends FragmentActivity {

    /** setSupportActionBar: the toolbar becomes this screen's action bar. */
    public void a(Toolbar toolbar) {
        // Uses the framework action bar, whereas AppCompat builds its own action bar around the
        // toolbar.
        setActionBar(toolbar);
    }

    /** getSupportFragmentManager. */
    public Manager i() {
        return new Manager(getSupportFragmentManager());
    }

    /** The fragment manager: a() begins a transaction. */
    public static final class Manager {
        private final FragmentManager manager;

        Manager(FragmentManager manager) {
            this.manager = manager;
        }

        public Transaction a() {
            return new Transaction(manager.beginTransaction());
        }
    }

    /** A fragment transaction: a(container, fragment) replaces, a() commits. */
    public static final class Transaction {
        private final FragmentTransaction transaction;

        Transaction(FragmentTransaction transaction) {
            this.transaction = transaction;
        }

        public Transaction a(int containerViewId, Fragment fragment) {
            transaction.replace(containerViewId, fragment);
            return this;
        }

        public int a() {
            return transaction.commit();
        }
    }
}
