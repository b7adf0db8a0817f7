/*
 * Checks that the manifest declares EquiposActivity, that its Teruel button shows the Teruel logo,
 * and that tapping it opens a dialog with that logo.
 */
package velrazo.pkg.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import velrazo.pkg.R;

/** The team screen, started by an intent that the manifest resolves. */
@RunWith(RobolectricTestRunner.class)
public class EquiposActivityTest {

	@Test
	public void botonTeruelMuestraSuLogo() {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent().setClassName(app, "velrazo.pkg.tabs.EquiposActivity");
		// resolveActivity returns null when no manifest entry matches the class name, so this
		// check fails before the activity is built.
		assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
		EquiposActivity equipos = Robolectric.buildActivity(EquiposActivity.class, intent)
				.setup().get();
		ImageButton boton = equipos.findViewById(R.id.btTeruel);
		// The logo is compared by the resource id its drawable was loaded from.
		assertEquals(R.drawable.logoteruel, shadowOf(boton.getDrawable()).getCreatedFromResId());
		boton.performClick();
		Dialog dialogo = ShadowDialog.getLatestDialog();
		assertTrue(dialogo.isShowing());
		ImageView logo = dialogo.findViewById(R.id.image);
		// The dialog's image must come from the same drawable resource as the button's.
		assertEquals(R.drawable.logoteruel, shadowOf(logo.getDrawable()).getCreatedFromResId());
	}
}
