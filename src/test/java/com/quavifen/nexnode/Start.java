package com.quavifen.nexnode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quavifen.nexnode.activities.AddAccountActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README "Start"): the host's part only. It starts the stand-in API (stubs/)
 * through LinodeStubRule, lets Robolectric create the application from the manifest and launch
 * the manifest's launcher activity pointed at the stand-in, follows the screens it opens (typing
 * the stand-in's token where the sign-in screen asks for one), and writes a screenshot of the
 * screen it ends on to target/start-screen.png, whose path it prints.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class Start {

    @Rule
    public final LinodeStubRule api = new LinodeStubRule();

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in Linode API at " + api.getUrl() + " (token " + LinodeStubRule.TOKEN + ")");
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        while (intent != null) {
            System.out.println("Launching " + intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            if (activity instanceof AddAccountActivity) {
                ((TextView) activity.findViewById(R.id.personal_token)).setText(LinodeStubRule.TOKEN);
                activity.findViewById(R.id.add_account).performClick();
                LinodeStubRule.await(activity::isFinishing);
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // Let the screen's requests come back before the picture is taken.
        TextView accountName = activity.findViewById(R.id.account_name_value);
        if (accountName != null) LinodeStubRule.await(() -> accountName.getText().length() > 0);
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }
}
