/*
 * Builds a fullscreen two-tab screen, one tab for competitions and one for teams, and attaches a
 * click action to every tappable element. Each team image button opens InicialEquipo with an
 * integer "equipo" extra from 1 to 8. Each competition table row opens a dialog that either embeds
 * a WebView loading a results page chosen by an id from 1 to 7, or, when AuxNetwork reports no
 * network, shows only a title asking for a connection. Two images open external pages in a
 * browser, and a back button closes the activity. Tabs are added through setupTab, which uses
 * createTabView for the indicator, and tabs.setup() must run before any tab is added.
 */
package velrazo.pkg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TableRow;
import android.widget.TextView;

import velrazo.pkg.adapters.ListaCompeticionesAdapter;
import velrazo.pkg.utiles.AuxNetwork;

public class Inicial2 extends Activity {
	private ListaCompeticionesAdapter adapter;
	private Button flecha;
	/**
	 * Each team button field is assigned once in onCreate and used there to attach its listener.
	 */
	private ImageButton botonTeruel, botonSoria, botonAlmeria,
			botonJuvasa, botonFabregas, botonGrao, botonVigo, botonGuada;

	/**
	 * Read by setupTab, so it must be assigned and set up before any setupTab call, or tab
	 * creation fails on a null or uninitialised host.
	 */
	TabHost tabs;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The window feature must be requested before setContentView; Android rejects feature
		// requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.inicial2);

		tabs = (TabHost) findViewById(R.id.tabhostInicial2);
		// Required because the TabHost is looked up with findViewById rather than provided by a
		// TabActivity; without it addTab cannot find the tab widget and content frame.
		tabs.setup();

		ImageView img = (ImageView) findViewById(R.id.imageITCYinicial2);
		img.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// An implicit VIEW intent in the BROWSABLE category lets any browser-capable app
				// handle the address; if none is installed, startActivity throws
				// ActivityNotFoundException, which nothing here catches.
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				intent.setData(Uri.parse("http://www.maker.example"));

				startActivity(intent);
			}

		});

		ImageView imgtw = (ImageView) findViewById(R.id.imgTwitterInicial2);
		imgtw.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Same implicit browse intent as the logo, but pointing at a Twitter user page, so
				// an app registered for those links may open it instead of a browser.
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				intent.setData(Uri
						.parse("https://twitter.com/intent/user?screen_name=ExampleClub"));

				startActivity(intent);
			}

		});

		// tab1
		setupTab(new TextView(this), "Competición", R.id.scrollTablaCompeticion);

		// tab2

		setupTab(new TextView(this), "Equipos", R.id.scrollTablaEquipos);

		// Tab indices follow the order of the setupTab calls, so 0 is the "Competición" tab.
		tabs.setCurrentTab(0);

		flecha = (Button) findViewById(R.id.btVolverInicial2);

		flecha.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Closes this activity and returns to whatever is below it on the back stack.
				finish();
			}
		});
		
		botonTeruel = (ImageButton) findViewById(R.id.btTeruelInicial2);
		botonTeruel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The "equipo" key and its number are the only data passed to InicialEquipo. The
				// buttons map in order Teruel 1, Soria 2, Almeria 3, Juvasa 4, Fabregas 5, Grao 6,
				// Vigo 7, Guada 8, so renumbering changes what InicialEquipo receives.
				Intent myIntent = new Intent(Inicial2.this, InicialEquipo.class);
				myIntent.putExtra("equipo", 1);
				Inicial2.this.startActivity(myIntent);

			}
		});

		botonSoria = (ImageButton) findViewById(R.id.btSoriaInicial2);
		botonSoria.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(Inicial2.this, InicialEquipo.class);
				myIntent.putExtra("equipo", 2);
				Inicial2.this.startActivity(myIntent);

			}
		});

		botonAlmeria = (ImageButton) findViewById(R.id.btAlmeriaInicial2);
		botonAlmeria.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(Inicial2.this, InicialEquipo.class);
				myIntent.putExtra("equipo", 3);
				Inicial2.this.startActivity(myIntent);

			}
		});

		botonJuvasa = (ImageButton) findViewById(R.id.btJuvasaInicial2);
		botonJuvasa.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(Inicial2.this, InicialEquipo.class);
				myIntent.putExtra("equipo", 4);
				Inicial2.this.startActivity(myIntent);

			}
		});

		// From here on the button ids lack the Inicial2 suffix, so each lookup has to match the id
		// exactly as written in the layout.
		botonFabregas = (ImageButton) findViewById(R.id.btFabregas);
		botonFabregas.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(Inicial2.this, InicialEquipo.class);
				myIntent.putExtra("equipo", 5);
				Inicial2.this.startActivity(myIntent);

			}
		});

		botonGrao = (ImageButton) findViewById(R.id.btGrao);
		botonGrao.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(Inicial2.this, InicialEquipo.class);
				myIntent.putExtra("equipo", 6);
				Inicial2.this.startActivity(myIntent);

			}
		});

		botonVigo = (ImageButton) findViewById(R.id.btVigo);
		botonVigo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(Inicial2.this, InicialEquipo.class);
				myIntent.putExtra("equipo", 7);
				Inicial2.this.startActivity(myIntent);

			}
		});

		botonGuada = (ImageButton) findViewById(R.id.btGuada);
		botonGuada.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(Inicial2.this, InicialEquipo.class);
				myIntent.putExtra("equipo", 8);
				Inicial2.this.startActivity(myIntent);

			}
		});
		
		TableRow fila1=(TableRow)findViewById(R.id.rowCompeticion2);
		// Makes the plain TableRow behave like a button so the listener below receives taps.
		fila1.setClickable(true);
		fila1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Connectivity is checked on each click rather than once in onCreate, so the
				// result reflects the network state at the moment of the tap.
				AuxNetwork net = new AuxNetwork();

				
				// The dialog is created before the network check so both branches end by showing
				// the same Dialog; offline it has a title but no content view.
				Dialog dialog = new Dialog(Inicial2.this);
				
				LayoutInflater inflater = (LayoutInflater) Inicial2.this
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				if (net.networkAvailable(Inicial2.this)) {
					// Inflated with a null parent, so the layout's root layout parameters are not
					// applied until the dialog attaches the view as its content.
					View vi = inflater.inflate(R.layout.navegadordialog, null);
					dialog.setContentView(vi);
					dialog.setTitle("Resultados:");					
					dialog.setCancelable(true);
					
					WebView wb = (WebView) vi.findViewById(R.id.navegadorresultados);
					
					// JavaScript is enabled so the loaded results page can run its scripts inside
					// the dialog.
					wb.getSettings().setJavaScriptEnabled(true);
					wb.getSettings().setPluginsEnabled(true);
					wb.getSettings().setSupportZoom(true);

					wb.setPadding(0, 0, 0, 0);
					// A scale of 0 tells WebView to use its default initial zoom rather than a
					// fixed percentage.
					wb.setInitialScale(0);
					// The id query parameter selects the competition; across the rows
					// rowCompeticion2 to rowCompeticion5 send 1 to 4, the two semifinal rows send
					// 5 and 6, and the final row sends 7.
					wb.loadUrl("http://www.results.example/volei/redireccioname.php?id=1");

				}else{
					// Offline branch: no WebView is inflated, so the dialog appears with only this
					// message as its title.
					dialog.setTitle("Es necesaria conexión a internet.");
				}
				// Reached in both branches, so every tap opens a dialog, either the results view
				// or the connection notice.
				dialog.show();

			}
			});
				
				
		// Same dialog flow as the first row, with results id 2.
		TableRow fila2 =(TableRow)findViewById(R.id.rowCompeticion3);
		fila2.setClickable(true);
		fila2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AuxNetwork net = new AuxNetwork();

				
				Dialog dialog = new Dialog(Inicial2.this);
				
				LayoutInflater inflater = (LayoutInflater) Inicial2.this
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				if (net.networkAvailable(Inicial2.this)) {
					View vi = inflater.inflate(R.layout.navegadordialog, null);
					dialog.setContentView(vi);
					dialog.setTitle("Resultados:");					
					dialog.setCancelable(true);
					
					WebView wb = (WebView) vi.findViewById(R.id.navegadorresultados);
					
					wb.getSettings().setJavaScriptEnabled(true);
					wb.getSettings().setPluginsEnabled(true);
					wb.getSettings().setSupportZoom(true);

					wb.setPadding(0, 0, 0, 0);
					wb.setInitialScale(0);
					wb.loadUrl("http://www.results.example/volei/redireccioname.php?id=2");

				}else{
					dialog.setTitle("Es necesaria conexión a internet.");
				}
				dialog.show();

			}
			});
		// Same dialog flow, with results id 3.
		TableRow fila3 =(TableRow)findViewById(R.id.rowCompeticion4);
		fila3.setClickable(true);
		fila3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AuxNetwork net = new AuxNetwork();

				
				Dialog dialog = new Dialog(Inicial2.this);
				
				LayoutInflater inflater = (LayoutInflater) Inicial2.this
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				if (net.networkAvailable(Inicial2.this)) {
					View vi = inflater.inflate(R.layout.navegadordialog, null);
					dialog.setContentView(vi);
					dialog.setTitle("Resultados:");					
					dialog.setCancelable(true);
					
					WebView wb = (WebView) vi.findViewById(R.id.navegadorresultados);
					
					wb.getSettings().setJavaScriptEnabled(true);
					wb.getSettings().setPluginsEnabled(true);
					wb.getSettings().setSupportZoom(true);

					wb.setPadding(0, 0, 0, 0);
					wb.setInitialScale(0);
					wb.loadUrl("http://www.results.example/volei/redireccioname.php?id=3");

				}else{
					dialog.setTitle("Es necesaria conexión a internet.");
				}
				dialog.show();

			}
			});
		
		// Same dialog flow, with results id 4.
		TableRow fila4 =(TableRow)findViewById(R.id.rowCompeticion5);
		fila4.setClickable(true);
		fila4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AuxNetwork net = new AuxNetwork();

				
				Dialog dialog = new Dialog(Inicial2.this);
				
				LayoutInflater inflater = (LayoutInflater) Inicial2.this
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				if (net.networkAvailable(Inicial2.this)) {
					View vi = inflater.inflate(R.layout.navegadordialog, null);
					dialog.setContentView(vi);
					dialog.setTitle("Resultados:");					
					dialog.setCancelable(true);
					
					WebView wb = (WebView) vi.findViewById(R.id.navegadorresultados);
					
					wb.getSettings().setJavaScriptEnabled(true);
					wb.getSettings().setPluginsEnabled(true);
					wb.getSettings().setSupportZoom(true);

					wb.setPadding(0, 0, 0, 0);
					wb.setInitialScale(0);
					wb.loadUrl("http://www.results.example/volei/redireccioname.php?id=4");

				}else{
					dialog.setTitle("Es necesaria conexión a internet.");
				}
				dialog.show();

			}
			});
		
		// First semifinal row, with results id 5.
		TableRow fila5 =(TableRow)findViewById(R.id.RowContenidoSemifinal1);
		fila5.setClickable(true);
		fila5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AuxNetwork net = new AuxNetwork();

				
				Dialog dialog = new Dialog(Inicial2.this);
				
				LayoutInflater inflater = (LayoutInflater) Inicial2.this
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				if (net.networkAvailable(Inicial2.this)) {
					View vi = inflater.inflate(R.layout.navegadordialog, null);
					dialog.setContentView(vi);
					dialog.setTitle("Resultados:");					
					dialog.setCancelable(true);
					
					WebView wb = (WebView) vi.findViewById(R.id.navegadorresultados);
					
					wb.getSettings().setJavaScriptEnabled(true);
					wb.getSettings().setPluginsEnabled(true);
					wb.getSettings().setSupportZoom(true);

					wb.setPadding(0, 0, 0, 0);
					wb.setInitialScale(0);
					wb.loadUrl("http://www.results.example/volei/redireccioname.php?id=5");

				}else{
					dialog.setTitle("Es necesaria conexión a internet.");
				}
				dialog.show();

			}
			});
		
		// Second semifinal row, with results id 6.
		TableRow fila6 =(TableRow)findViewById(R.id.RowContenidoSemifinal2);
		fila6.setClickable(true);
		fila6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AuxNetwork net = new AuxNetwork();

				
				Dialog dialog = new Dialog(Inicial2.this);
				
				LayoutInflater inflater = (LayoutInflater) Inicial2.this
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				if (net.networkAvailable(Inicial2.this)) {
					View vi = inflater.inflate(R.layout.navegadordialog, null);
					dialog.setContentView(vi);
					dialog.setTitle("Resultados:");					
					dialog.setCancelable(true);
					
					WebView wb = (WebView) vi.findViewById(R.id.navegadorresultados);
					
					wb.getSettings().setJavaScriptEnabled(true);
					wb.getSettings().setPluginsEnabled(true);
					wb.getSettings().setSupportZoom(true);

					wb.setPadding(0, 0, 0, 0);
					wb.setInitialScale(0);
					wb.loadUrl("http://www.results.example/volei/redireccioname.php?id=6");

				}else{
					dialog.setTitle("Es necesaria conexión a internet.");
				}
				dialog.show();

			}
			});
		
		// Final row, with results id 7.
		TableRow fila7 =(TableRow)findViewById(R.id.RowContenidoFinal);
		fila7.setClickable(true);
		fila7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AuxNetwork net = new AuxNetwork();

				
				Dialog dialog = new Dialog(Inicial2.this);
				
				LayoutInflater inflater = (LayoutInflater) Inicial2.this
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				if (net.networkAvailable(Inicial2.this)) {
					View vi = inflater.inflate(R.layout.navegadordialog, null);
					dialog.setContentView(vi);
					dialog.setTitle("Resultados:");					
					dialog.setCancelable(true);
					
					WebView wb = (WebView) vi.findViewById(R.id.navegadorresultados);
					
					wb.getSettings().setJavaScriptEnabled(true);
					wb.getSettings().setPluginsEnabled(true);
					wb.getSettings().setSupportZoom(true);

					wb.setPadding(0, 0, 0, 0);
					wb.setInitialScale(0);
					wb.loadUrl("http://www.results.example/volei/redireccioname.php?id=7");

				}else{
					dialog.setTitle("Es necesaria conexión a internet.");
				}
				dialog.show();

			}
			});
	}
	

	// FIN on CREATE

	private void setupTab(final View view, final String tag, View contenidov) {
		// Variant that takes the content view itself and passes its id to the tab spec, with the
		// same effect as the int overload.
		View tabview = createTabView(tabs.getContext(), tag);

		tabs.addTab(tabs.newTabSpec(tag).setIndicator(tabview)
				.setContent(contenidov.getId()));

	}

	/**
	 * The tag is used both as the TabSpec tag and as the indicator text. The content id must name
	 * a view inside the TabHost's content frame, such as the two scroll tables.
	 */
	private void setupTab(final View view, final String tag, int contenido) {
		View tabview = createTabView(tabs.getContext(), tag);

		tabs.addTab(tabs.newTabSpec(tag).setIndicator(tabview)
				.setContent(contenido));

	}

	/**
	 * Static because it needs nothing from the activity beyond the context passed in. Each call
	 * inflates a new tabs_bg view, because an indicator view can belong to only one tab.
	 */
	private static View createTabView(final Context context, final String text) {
		// Inflated with a null parent, so the TabWidget applies its own layout parameters when it
		// adds the indicator.
		View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
		TextView tv = (TextView) view.findViewById(R.id.tabsText);
		tv.setText(text);
		return view;
	}

}
