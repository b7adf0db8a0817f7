/*
 * Tests the start screen. The @Before method starts it through Arranque.lanzaComoElLanzador, so
 * each test gets a fresh activity. The tests check full-screen mode and the two tabs, and that
 * each results row opens a dialog whose WebView loads an id taken from the row's position. They
 * also check the notice shown with no network, that each club button starts InicialEquipo with its
 * number, and the link images and back arrow. BOTONES and abreEnNavegador are also used by
 * InicialEquipoTest.
 */
package velrazo.pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start screen, started as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class Inicial2Test {

	/** The eight club buttons of the "Equipos" tab, for equipo 1 to 8. */
	static final int[] BOTONES = { R.id.btTeruelInicial2, R.id.btSoriaInicial2,
			R.id.btAlmeriaInicial2, R.id.btJuvasaInicial2, R.id.btFabregas, R.id.btGrao,
			R.id.btVigo, R.id.btGuada };

	private Activity inicio;

	/** Taps the view and checks that it sent the address to a browser with ACTION_VIEW. */
	static void abreEnNavegador(Activity pantalla, int vista, String direccion) {
		pantalla.findViewById(vista).performClick();
		// getNextStartedActivity removes the intent it returns from the recorded queue, so
		// repeated calls check each click's intent in turn.
		Intent enviado = shadowOf(pantalla).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, enviado.getAction());
		assertEquals(direccion, enviado.getDataString());
	}

	@Before
	public void arrancaComoElLanzador() throws Exception {
		inicio = Arranque.lanzaComoElLanzador();
	}

	@Test
	public void abrePantallaCompletaEnCompeticion() {
		assertTrue(inicio instanceof Inicial2);
		// Full-screen mode is checked on the window flags as a bit mask, so other flags set on the
		// window do not matter.
		assertTrue((inicio.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// Robolectric's TabHost keeps the tabs and their indicators on its specs.
		TabHost tabs = inicio.findViewById(R.id.tabhostInicial2);
		assertEquals("Competición", tabs.getCurrentTabTag());
		assertEquals(R.id.scrollTablaCompeticion, tabs.getCurrentView().getId());
		for (String etiqueta : new String[] { "Competición", "Equipos" }) {
			// The inner shadowOf gets the tab spec for the tag from the tab host, and the outer
			// one gets that spec's indicator view.
			View indicador = shadowOf(shadowOf(tabs).getSpecByTag(etiqueta)).getIndicatorAsView();
			TextView texto = indicador.findViewById(R.id.tabsText);
			assertEquals(etiqueta, texto.getText().toString());
		}
	}

	@Test
	public void cadaFilaAbreSusResultados() {
		int[] filas = { R.id.rowCompeticion2, R.id.rowCompeticion3, R.id.rowCompeticion4,
				R.id.rowCompeticion5, R.id.RowContenidoSemifinal1, R.id.RowContenidoSemifinal2,
				R.id.RowContenidoFinal };
		// The row at index i expects id i + 1, so RowContenidoFinal, at index 6, expects id=7.
		for (int i = 0; i < filas.length; i++) {
			inicio.findViewById(filas[i]).performClick();
			// getLatestDialog returns the most recently shown dialog, so each pass reads the
			// dialog that its own click opened.
			Dialog dialogo = ShadowDialog.getLatestDialog();
			assertTrue(dialogo.isShowing());
			assertEquals("Resultados:", shadowOf(dialogo).getTitle());
			WebView web = dialogo.findViewById(R.id.navegadorresultados);
			assertEquals("http://www.results.example/volei/redireccioname.php?id=" + (i + 1),
					shadowOf(web).getLastLoadedUrl());
		}
	}

	@Test
	public void sinRedElDialogoLoAvisa() {
		// With no active network info, AuxNetwork.networkAvailable gives false, so the row shows
		// the notice instead of the results.
		shadowOf(inicio.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		inicio.findViewById(R.id.rowCompeticion2).performClick();
		Dialog dialogo = ShadowDialog.getLatestDialog();
		assertTrue(dialogo.isShowing());
		assertEquals("Es necesaria conexión a internet.", shadowOf(dialogo).getTitle());
	}

	@Test
	public void cadaEquipoAbreSuFicha() {
		for (int i = 0; i < BOTONES.length; i++) {
			inicio.findViewById(BOTONES[i]).performClick();
			Intent abierto = shadowOf(inicio).getNextStartedActivity();
			assertEquals(InicialEquipo.class.getName(), abierto.getComponent().getClassName());
			// The default of 0 makes the check fail when the extra is missing. Button index i
			// expects equipo i + 1, so BOTONES[7] expects 8.
			assertEquals(i + 1, abierto.getIntExtra("equipo", 0));
		}
	}

	@Test
	public void enlacesYFlecha() {
		abreEnNavegador(inicio, R.id.imageITCYinicial2, "http://www.maker.example");
		abreEnNavegador(inicio, R.id.imgTwitterInicial2,
				"https://twitter.com/intent/user?screen_name=ExampleClub");
		inicio.findViewById(R.id.btVolverInicial2).performClick();
		assertTrue(inicio.isFinishing());
	}
}
