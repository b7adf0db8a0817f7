/*
 * Tests the club page. abre opens the page from the start screen's button, so it receives the same
 * intent a real tap sends. Other tests build the page with no intent to check its defaults. The
 * helpers read the web link's URL span, the resource id behind the logo, and the Plantilla list
 * after switching tabs. tocaJugador taps a list row by its flat position, counting group headers,
 * and returns the dialog the tap opens.
 */
package velrazo.pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import velrazo.pkg.adapters.ListaCompeticionesAdapter;

/** The club page, opened as the start screen's team buttons open it. */
@RunWith(RobolectricTestRunner.class)
public class InicialEquipoTest {

	/** Taps the club's button on the start screen and starts the page with the intent it sent. */
	private InicialEquipo abre(int equipo) {
		// A new start screen is built on every call, so no recorded intent from an earlier club is
		// left in the queue.
		Inicial2 inicio = Robolectric.setupActivity(Inicial2.class);
		inicio.findViewById(Inicial2Test.BOTONES[equipo - 1]).performClick();
		Intent intent = shadowOf(inicio).getNextStartedActivity();
		return Robolectric.buildActivity(InicialEquipo.class, intent).setup().get();
	}

	private static String texto(TextView vista) {
		return vista.getText().toString();
	}

	private static String enlace(InicialEquipo ficha) {
		TextView web = ficha.findViewById(R.id.txtEnlaceWebEquipo);
		// Link taps only work with LinkMovementMethod, so this check fails when the link text is
		// plain.
		assertTrue(web.getMovementMethod() instanceof LinkMovementMethod);
		// Text that is not Spanned fails the cast, and text with no URLSpan fails on the empty
		// array, so both cases fail the test.
		return ((Spanned) web.getText()).getSpans(0, web.length(), URLSpan.class)[0].getURL();
	}

	private static int logo(InicialEquipo ficha) {
		ImageView logo = ficha.findViewById(R.id.logoequipoficha);
		// getCreatedFromResId gives the resource id the drawable was loaded from, which can be
		// compared with R.drawable ids.
		return shadowOf(logo.getDrawable()).getCreatedFromResId();
	}

	/** Opens the "Plantilla" tab and gives its list, laid out. */
	private static ExpandableListView plantilla(InicialEquipo ficha) {
		((TabHost) ficha.findViewById(R.id.tabhostFichaEquipos)).setCurrentTab(1);
		// Idling the main looper runs the work posted by the tab switch, so the list is laid out
		// and getChildAt returns rows.
		shadowOf(Looper.getMainLooper()).idle();
		return ficha.findViewById(R.id.lstPlantilla);
	}

	/** Taps the "Plantilla" list's row at the given flat position. */
	private static Dialog tocaJugador(InicialEquipo ficha, int posicion) {
		ExpandableListView lista = plantilla(ficha);
		// Flat position 0 is the first group's header, so position 1 is its first child while
		// group 0 is expanded.
		lista.performItemClick(lista.getChildAt(posicion), posicion, 0);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void informacionDeCadaClub() {
		String[] webs = { "http://www.voleibolteruel.com/", "http://www.numanciavoley.es/",
				"http://www.almeriavoley.es/", "http://www.cavesquimo.es/",
				"http://www.clubvoleibolzaragoza.net", "http://www.lillagrau.com/",
				"http://www.clubvigo.com/", "http://www.voleyguada.com/" };
		int[] logos = { R.drawable.logoteruel, R.drawable.logosoria, R.drawable.logoalmeria,
				R.drawable.logojuvasa, R.drawable.logofabregas, R.drawable.logograo,
				R.drawable.logovigo, R.drawable.logoguada };
		int[] nombres = { R.string.equipoteruel, R.string.equiposoria, R.string.equipoAlmeria,
				R.string.equipojuvasa, R.string.equipoMulticaja, R.string.equipoElgrao,
				R.string.equipoVigo, R.string.equipoGuada };
		// Pass i opens club i + 1 and compares against the i-th entry of each array.
		for (int i = 0; i < 8; i++) {
			InicialEquipo ficha = abre(i + 1);
			assertEquals("Información",
					((TabHost) ficha.findViewById(R.id.tabhostFichaEquipos)).getCurrentTabTag());
			assertEquals(webs[i], enlace(ficha));
			assertEquals(logos[i], logo(ficha));
			assertEquals(ficha.getString(nombres[i]),
					texto(ficha.findViewById(R.id.txttextocabeceraresena)));
			assertEquals(ficha.getString(nombres[i]),
					texto(ficha.findViewById(R.id.txtTituloResena)));
			String resena = texto(ficha.findViewById(R.id.txtResena));
			// The review must be longer than 300 characters and must contain no literal <br> tag.
			assertTrue(resena.length() > 300);
			assertFalse(resena.contains("<br>"));
		}
	}

	@Test
	public void sinEquipoSoloEnlaceYLogoDeTeruel() {
		// With no equipo extra, the page falls back to the first club's link and logo but leaves
		// the review title empty.
		InicialEquipo ficha = Robolectric.buildActivity(InicialEquipo.class).setup().get();
		assertEquals("http://www.voleibolteruel.com/", enlace(ficha));
		assertEquals(R.drawable.logoteruel, logo(ficha));
		assertEquals("", texto(ficha.findViewById(R.id.txtTituloResena)));
	}

	@Test
	public void plantillaDelFicheroConElPrimerGrupoAbierto() {
		ExpandableListView lista = plantilla(abre(3));
		assertTrue(lista.getExpandableListAdapter() instanceof ListaCompeticionesAdapter);
		// Group 0 opens expanded, so flat positions 1 and 2 are its two children and position 0 is
		// its header.
		assertTrue(lista.isGroupExpanded(0));
		assertEquals(2, lista.getExpandableListAdapter().getChildrenCount(0));
		assertEquals("3 - Emilio Ejemplo", texto((TextView) lista.getChildAt(1)));
		assertEquals("9 - Fermín Prueba", texto((TextView) lista.getChildAt(2)));
	}

	@Test
	public void fichaDelJugadorConSuFoto() {
		// Position 2 is the second row of group 0 on club 1's page.
		Dialog ficha = tocaJugador(abre(1), 2);
		assertTrue(ficha.isShowing());
		assertEquals("Ficha de Bruno Prueba", shadowOf(ficha).getTitle());
		int[] campos = { R.id.txtPosicion, R.id.txtDorsal, R.id.txtNacionalidad,
				R.id.txtNacimiento, R.id.txtPeso, R.id.txtAltura, R.id.txtAlturaRemate,
				R.id.txtAlturaBloqueo };
		String[] valores = { "Opuesto", "7", "España", "02/02/1981", "79 kg", "1,86 m",
				"3,21 m", "3,02 m" };
		for (int i = 0; i < campos.length; i++) {
			assertEquals(valores[i], texto(ficha.findViewById(campos[i])));
		}
		ImageView foto = ficha.findViewById(R.id.image);
		// The width of the decoded bitmap, 60, shows that a photo was loaded into the dialog.
		assertEquals(60, ((BitmapDrawable) foto.getDrawable()).getBitmap().getWidth());
		ficha.findViewById(R.id.btSalirdialog).performClick();
		// The exit button dismisses the dialog.
		assertFalse(ficha.isShowing());
	}

	@Test
	public void sinFotoQuedaLaImagenDelLayout() {
		InicialEquipo equipo = Robolectric.buildActivity(InicialEquipo.class).setup().get();
		Dialog ficha = tocaJugador(equipo, 1);
		assertEquals("Ficha de Andrés Ejemplo", shadowOf(ficha).getTitle());
		// Without a photo, the ImageView keeps the GradientDrawable that the dialog's layout gives
		// it.
		assertTrue(((ImageView) ficha.findViewById(R.id.image)).getDrawable()
				instanceof GradientDrawable);
	}

	@Test
	public void enlacesYFlecha() {
		InicialEquipo ficha = abre(1);
		// The same helper as on the start screen checks that each link image sends an ACTION_VIEW
		// intent.
		Inicial2Test.abreEnNavegador(ficha, R.id.imageITCYfichaequipo,
				"http://www.developer.example");
		Inicial2Test.abreEnNavegador(ficha, R.id.imgTwitterfichaequipo,
				"https://twitter.com/intent/user?screen_name=CVTeruel");
		ficha.findViewById(R.id.btVuelvedeFicha).performClick();
		assertTrue(ficha.isFinishing());
	}
}
