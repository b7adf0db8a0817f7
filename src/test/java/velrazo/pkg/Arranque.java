/*
 * Starts the app's launcher activity under Robolectric with native graphics. It draws the
 * activity's decor view into a bitmap and writes the bitmap as a PNG, named after the activity
 * class, into target. lanzaComoElLanzador is static and package-visible, so other tests start from
 * the same screen the launcher would open. The two empty shadow classes are registered through
 * Config, which applies them to every test in this class.
 */
package velrazo.pkg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TabHost;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Starts the app as the launcher does, under Robolectric, and saves a picture of its screen in
 * target/. Run it with mvn -B test -Dtest=Arranque; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = { Arranque.TabHostReal.class, Arranque.TabSpecReal.class })
public class Arranque {

	/** Leave TabHost and its tabs to their own code, so that the picture shows the tabs as Android draws them. */
	@Implements(TabHost.class)
	public static class TabHostReal extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecReal {
	}

	/** Asks the PackageManager for the app's launch intent and starts the activity it names. */
	static Activity lanzaComoElLanzador() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The launch intent is resolved from the manifest. It is null when no launcher activity is
		// declared, and the next line would then throw.
		Intent lanzador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> clase = Class.forName(lanzador.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup runs the activity through create, start and resume and makes it visible, so its
		// views are laid out when it is returned.
		return Robolectric.buildActivity(clase, lanzador).setup().get();
	}

	@Test
	public void arranca() throws Exception {
		Activity pantalla = lanzaComoElLanzador();
		Class<? extends Activity> clase = pantalla.getClass();
		View vista = pantalla.getWindow().getDecorView();
		// The size comes from the layout done in setup; a zero width or height would make
		// createBitmap throw.
		Bitmap imagen = Bitmap.createBitmap(vista.getWidth(), vista.getHeight(),
				Bitmap.Config.ARGB_8888);
		vista.draw(new Canvas(imagen));
		// The path is relative to the working directory, so the target directory must already
		// exist there.
		File fichero = new File("target", clase.getSimpleName() + ".png").getAbsoluteFile();
		try (FileOutputStream salida = new FileOutputStream(fichero)) {
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
		}
		System.out.println("Pantalla de " + clase.getName() + " guardada en " + fichero);
	}
}
