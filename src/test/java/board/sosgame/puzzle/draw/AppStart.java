/*
 * Resolves the launcher activity the way a device would and builds it through Robolectric's full
 * setup so its first screen is laid out. It then walks the view tree from the window's decor view
 * and prints each visible text view that has an id.
 */
package board.sosgame.puzzle.draw;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: runs the app under Robolectric from the manifest's launcher
 * activity and prints what its first screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0);
        // The class name comes from the resolved manifest entry, so the run follows whichever
        // activity the manifest marks as launcher.
        Class<? extends Activity> sinif = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(sinif, launcher).setup().get();
        System.out.println("Started " + info.activityInfo.name + "; its screen shows:");
        yaz(activity.getWindow().getDecorView());
    }

    private static void yaz(View view) {
        // An invisible view hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are text views too, so their labels print. Text views without an id are skipped,
        // since getResourceEntryName needs a resource id.
        if (view instanceof TextView && view.getId() != View.NO_ID) {
            System.out.println("  " + view.getClass().getSimpleName() + " "
                    + view.getResources().getResourceEntryName(view.getId())
                    + ": \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                yaz(group.getChildAt(i));
            }
        }
    }
}
