package util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Runs one fragment transaction without animation. Each fragment's arguments say where it goes:
 * "args_id" (container id), "args_is_hide", "args_is_add_stack" and "args_tag" (the class name
 * when null), the keys UtilCode's FragmentUtils uses.
 */
public class FragmentHelper {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_SHOW_HIDE = 8;

    /**
     * TYPE_ADD adds every fragment of dest to its container (replacing one added under the same
     * tag), hiding those marked hidden; TYPE_SHOW_HIDE shows src and hides the others of dest.
     */
    public static void operateFragments(int type, FragmentManager fm, Fragment src, Fragment... dest) {
        if (fm == null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        if (type == TYPE_ADD) {
            for (Fragment fragment : dest) {
                Bundle args = fragment.getArguments();
                if (args == null) {
                    return;
                }
                String tag = args.getString("args_tag", fragment.getClass().getName());
                Fragment old = fm.findFragmentByTag(tag);
                if (old != null && old.isAdded()) {
                    ft.remove(old);
                }
                ft.add(args.getInt("args_id"), fragment, tag);
                if (args.getBoolean("args_is_hide")) {
                    ft.hide(fragment);
                }
                if (args.getBoolean("args_is_add_stack")) {
                    ft.addToBackStack(tag);
                }
            }
        } else if (type == TYPE_SHOW_HIDE) {
            ft.show(src);
            for (Fragment fragment : dest) {
                if (fragment != src) {
                    ft.hide(fragment);
                }
            }
        }
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }
}
