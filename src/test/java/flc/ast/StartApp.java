package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import buch.jjhey.mnge.R;

import flc.ast.testing.StorageFiles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as a user would (README: "Start the app"): the launcher's intro
 * pages, then the home screen through the last page's button; each screen is saved as a PNG under
 * target/screens/. Not part of the test suite (its name doesn't end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        // files of known sizes on the emulated storage, listed in a MediaStore, for the File tab
        new StorageFiles();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        save(start, "1-intro-one");
        start.mFragmentList.get(0).requireView().findViewById(R.id.image).performClick();
        save(start, "2-intro-two");
        start.mFragmentList.get(1).requireView().findViewById(R.id.image).performClick();
        save(start, "3-intro-three");
        start.mFragmentList.get(2).requireView().findViewById(R.id.button).performClick();

        Intent next = shadowOf(start).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        save(home, "4-home");
        home.findViewById(R.id.tvFile).performClick();
        save(home, "5-file-tab");
        home.mDataBinding.tvSend.performClick();
        save(home, "6-send-tab");
        home.mDataBinding.tvData.performClick();
        save(home, "7-data-tab");
    }

    private static void save(Activity activity, String name) throws IOException {
        // lets page scrolls and other animations end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: target/screens/" + name + ".png");
    }
}
