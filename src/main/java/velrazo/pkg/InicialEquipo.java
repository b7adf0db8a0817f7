/*
 * Shows the card of one team, chosen by the integer extra "equipo", as a full-screen view with two
 * tabs. The first tab holds the club's web link, logo and an HTML history text, all picked by a
 * switch on that number. The second tab holds an expandable list of players built from the
 * document read through XMLfunctions from the file named "e" plus the number plus ".xml". Each
 * jugador element becomes a Linealistaplantilla that also carries the team number. Tapping a
 * player opens a dialog filled from that row, with a photo looked up in assets by team and shirt
 * number. Everything is built once in onCreate, and the handlers read the team number from each
 * row rather than from the field.
 */
package velrazo.pkg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import velrazo.pkg.adapters.ListaCompeticionesAdapter;
import velrazo.pkg.listas.Linealistaplantilla;
import velrazo.pkg.listas.XMLfunctions;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class InicialEquipo extends Activity {
	
	/**
	 * Shared by onCreate and setupTab, so it must be found and have setup() called before any tab
	 * is added.
	 */
	TabHost tabs;
	private ListaCompeticionesAdapter adapter;
	private Button flecha;
	/**
	 * Team number taken from the intent; it selects the switch branch and the XML file name, and
	 * is copied into every player row. It stays 0 when no extra arrives.
	 */
	int equipo;

	/**
	 * Builds the whole screen in one pass: window flags, tabs, icon links, back button, team
	 * texts, player list, then tab selection. The order matters: the content view must be set
	 * before findViewById, the tabs set up before setupTab, and equipo read before the switch and
	 * the XML load.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// esto pone la aplicacion a pantalla completa
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.fichaequipo);
				
		tabs = (TabHost)findViewById(R.id.tabhostFichaEquipos);
		// setup() is required because the TabHost is found by id instead of being hosted in a
		// TabActivity; without it the addTab calls in setupTab fail.
		tabs.setup();
		
		// Each tab shows an existing view of the fichaequipo layout as its content. The label text
		// also serves as the tab tag.
		setupTab(new TextView(this), "Información", R.id.contenedorResena);
		setupTab(new TextView(this), "Plantilla", R.id.llexplist);
		
		ImageView img = (ImageView) findViewById(R.id.imageITCYfichaequipo);
		// The logo icon opens a fixed web address through an ACTION_VIEW intent with the BROWSABLE
		// category. If nothing on the device handles it, startActivity throws
		// ActivityNotFoundException.
		img.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 Intent intent = new Intent();
			      intent.setAction(Intent.ACTION_VIEW);
			      intent.addCategory(Intent.CATEGORY_BROWSABLE);
			      intent.setData(Uri.parse("http://www.developer.example"));
				startActivity(intent);
			}
		});
		
		ImageView imgtw = (ImageView) findViewById(R.id.imgTwitterfichaequipo);
		// Same intent pattern as the logo icon, opening a profile page on Twitter in whichever app
		// or browser handles that URL.
		imgtw.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 Intent intent = new Intent();
			      intent.setAction(Intent.ACTION_VIEW);
			      intent.addCategory(Intent.CATEGORY_BROWSABLE);
			      intent.setData(Uri.parse("https://twitter.com/intent/user?screen_name=CVTeruel"));
				startActivity(intent);
			}
		});
		
		flecha = (Button) findViewById(R.id.btVuelvedeFicha);
		// The back arrow only finishes this activity, returning to the screen that started it
		// without setting a result.
		flecha.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
		
		//recogemos el idequipo
		
		Bundle extras = getIntent().getExtras(); 
		// With no extras, equipo keeps its default 0. getInt also returns 0 when the key is
		// missing, so both cases reach the default branch and later load e0.xml.
		if (extras != null)  { 
			equipo = extras.getInt("equipo"); 
			
		}
		
		//Sentencia switch para ver las caracteristicas de cada 
		//equipo y su presentación
		TextView text = (TextView)findViewById(R.id.txtEnlaceWebEquipo);
		// Header, title, history and logo views are filled per team by the switch below.
		TextView textocabecera = (TextView)findViewById(R.id.txttextocabeceraresena);
		TextView tituloresena = (TextView)findViewById(R.id.txtTituloResena);
		TextView resena = (TextView)findViewById(R.id.txtResena);
		ImageView logo = (ImageView)findViewById(R.id.logoequipoficha);
		
		//Entramos en el switch y cambiamos cada campo dependiendo del equipo, pues cada una tiene
		//su presentacion
		
		
		switch (equipo) {
		
		
	        // Cases 1 to 8 share one pattern. Each sets the anchor text, the logo, and the header
	        // and title from string resources. It then builds the history by appending string
	        // pieces and passes the result to Html.fromHtml, which turns br and b tags into line
	        // breaks and bold.
	        case 1: text.setText((Html.fromHtml("<a href='http://www.voleibolteruel.com/'>" +
		        		"Web del Club" + "</a>")));
		        	      
		        	logo.setImageResource(R.drawable.logoteruel);
		        	textocabecera.setText(R.string.equipoteruel);
		        	
		        	tituloresena.setText(R.string.equipoteruel);
		        	
		        	// Pieces are joined with no separator, so each piece must end or begin with a
		        	// space or a br tag. For example, "hasta que en la" plus " temporada" gives
		        	// "hasta que en la temporada"; dropping that space would fuse the two words.
		        	String textoresena = "El club se funda en 1991 con el fin de dar salida a jóvenes jugadores (masculinos " +
		        			"y femeninos) que alcanzaban buenos resultados a nivel nacional, pero que veían truncada su progresión " +
		        			"al final de su etapa escolar. Su participación inicial se reduce a la competición territorial, " +
		        			"hasta que en la";
		        	
		        	textoresena = textoresena + " temporada 95/96 los varones ascienden a Primera Nacional (por entonces " +
		        			" la segunda liga Española) y dos años después también lo harían las chicas.<br> ";
		        	
		        	textoresena = textoresena + 

		        	"A partir de ahí se producen descensos y ascensos hasta que en la temporada 2004-2005 los varones ascienden " +
		        	"a Liga FEV quedando quintos y un año después quedan campeones y se produce el ascenso a Superliga.<br>";
		        	
		        	textoresena = textoresena + " La primera temporada se salvó por los pelos, en la segunda se fue quintos y en la tercera " +
		        			"CAMPEONES. Un año más tarde somos campeones de Supercopa y Liga y la temporada pasada de Liga y Copa del Rey.";
		        	
		        	
		        	// The palmarés block is appended inside the same call, led by two br tags.
		        	// Html.fromHtml treats raw newlines as spaces, so only br tags break lines.
		        	resena.setText((Html.fromHtml(textoresena + 
		        	
		        	(				        			
		        	"<br><br><b>PALMARÉS:</b><br>Superligas: 3 títulos 2008-09, 2009-10, 2010-11.<br>Supercopas: 1 " +
		        	"título. 2010<br>" +		        	
		        			
		        	"Copas del Rey: 1 título. 2011<br>" +
		        	
		        	"Liga FEV: 1 título 2005-06<br>" +
		        			
		        	"Campeonato de España infantil, 2007"
		        			))));
		        
		        
		        	
		      break;
		      
	        // The history here ends with one br tag and the palmarés adds another, giving the same
	        // blank line that two br tags give in the other cases.
	        case 2: text.setText((Html.fromHtml("<a href='http://www.numanciavoley.es/'>" +
	        		"Web del Club" + "</a>")));
	        	      
	        	logo.setImageResource(R.drawable.logosoria);
	        	textocabecera.setText(R.string.equiposoria);
	        	tituloresena.setText(R.string.equiposoria);
	        	
	        	String textoresena2 = "El voleibol en Soria se remonta al año 1978, en el que se fundó el Club Deportivo San José. De sde ese año y hasta";
	        	
	        	textoresena2 = textoresena2 + " el año 1988 el equipo siempre había jugado en ligas inferiores, pero en esa temporada el club logró el ascenso a " +
	        			"División de Honor en la localidad de Játiva. <br><br>";
	        	
	        	textoresena2 = textoresena2 + " Durante las siguientes temporadas el equipo que pertenecía al Club Deportivo San José, consiguió 2 ligas, " +
	        			"1 copa, 1 subcampeonato de Recopa y 2 Supercopas.<br><br>";
	        	
	        	textoresena2 = textoresena2 + "En la temporada 1998-99 el equipo pasó a pertenecer al Club Deportivo Numancia y desde entonces se ha conseguido 1 "
	        			+ "liga, 2 copas y 1 Supercopa.<br>" ;
	        	
	        	
	        	resena.setText(Html.fromHtml(
	        	
	        	(				        			
	        			textoresena2 +
	        			
	        	"<br><b>PALMARÉS:</b><br>Superligas: 3 títulos. 94-95; 95-96; 98-99.<br>Supercopas: 1 " +
	        	"título. 1995.<br>" +		        	
	        			
	        	"Copas del Rey: 3 títulos. 1994; 2001; 2008.<br>" +
	        	
	        	"Subcampeón Recopa de Europa en 1995.<br>"
	        			
		        	 )));		        	
	        	
	        break;
	        
	        
	        
	        // Part of the palmarés is already inside textoresena3 and the rest is appended in
	        // setText, so the order of appends sets the order shown.
	        case 3: text.setText((Html.fromHtml("<a href='http://www.almeriavoley.es/'>" +
	        		"Web del Club" + "</a>")));
	        	      
	        	logo.setImageResource(R.drawable.logoalmeria);
	        	textocabecera.setText(R.string.equipoAlmeria);
	        	tituloresena.setText(R.string.equipoAlmeria);
	        	
	        	String textoresena3 = "El Club Voleibol Almería nació en 1986, gracias a las inquietudes del desaparecido Luis " +
	        			"Prado que junto con un grupo de jóvenes fundaron el CV Estudiantes, equipo que conseguiría a finales " +
	        			"de 1989 el ascenso a la máxima categoría nacional.<br><br>";
	        	
	        	textoresena3 = textoresena3 + "Desde entonces y a lo largo de sus 25 años de existencia, el club se ha ido haciendo un hueco en el voleibol " +
	        			"español a base de logros tanto a nivel nacional como europeo (ha jugado en cuatro Final Four), así como trabajando y " +
	        			"luchando día a día por valores como luhca, ilusión, deportividad, entrega y compañerismo.<br><br>";
	        	
	        	textoresena3 = textoresena3 + "<b>PALMARÉS:</b><br>Superligas: 8 títulos. 96-97; 97-98; 99-00; 00-01; 01-02; 02-03; 03-04; 04-05.<br>" ;
	        			
	        	
	        	textoresena3 = textoresena3 + "Supercopas: 6 títulos. 1996; 2003; 2004; 2007; 2010; 2011.<br>";	
	        	
	        	textoresena3 = textoresena3 + "Copas del Rey: 8 títulos. 1995; 1998; 1999; 2000; 2002; 2007;2009; 2010.<br>";		        	
	        			
	        	
	        	
	        	
	        	resena.setText(Html.fromHtml(		
	        	(				        			
	        			textoresena3 + 
	        			
	        			
	        	"Superliga Junior: 3 títulos. 2009; 2010; 2011.<br>" +
	        	
	        	"Campeonato de España Juvenil: 2009; 2010; 2011;"
	        			
		        	 )));		        	
	        	
	        break;
	        
	        // History assembled in three pieces, followed by a single-entry palmarés line.
	        case 4: text.setText((Html.fromHtml("<a href='http://www.cavesquimo.es/'>" +
	        		"Web del Club" + "</a>")));
	        	      
	        	logo.setImageResource(R.drawable.logojuvasa);
	        	textocabecera.setText(R.string.equipojuvasa);
	        	
	        	tituloresena.setText(R.string.equipojuvasa);
	        	
	        	String textoresena4 = "Club Agrupación Voleibol Esquimo nace en 1980; fundado por Carlos Vega. En la década de los 80 " +
	        			"se participa en la fase final de la Copa del Rey. Un año más tarde se logra el ascenso a la Primera " +
	        			"División, denominada posteriormente 'División de Honor'. En la temporada 1984-85 el seleccionador nacional " +
	        			"Pepe Díaz dirige al equipo. Fue la mejor ";
	        	
	        	
	        	textoresena4 = textoresena4 +  " temporada que se recuerda: quedando quintos en la liga, puesto que dió acceso a una plaza en competiciones europeas." +
	        			"<br><br>En la temporada 2009-10, de la mano de Jorge Luis Ortega 'Tito' y con una Junta Directiva " +
	        			"totalmente renovada, a excepción de la presidencia que ostenta D. Fernando Soler desde los años 90, " +
	        			"se asciende nuevamente a la máxima categoría, llamada ahora Superliga.";
	        	
	        	
	        	textoresena4 = textoresena4 + "<br><br>En la temporada 2010-11, con un equipo de jóvenes foráneos, se han alcanzado " +
	        			"grandes logros deportivos, quedando 6º " +
	        			"en la liga regular y participando en la Copa de S.M. el Rey y en los Play-Off por el título." ;
	        	
	        	
	        	resena.setText(Html.fromHtml(		
	        	(				        			
	        			textoresena4 + 
	        			
	        	"<br><br><b>PALMARÉS</b><br>Copa de Andalucía 2010")));		        	

	        	
	        break;
	        
	        // Same pattern; the palmarés has one entry, appended in setText.
	        case 5: text.setText((Html.fromHtml("<a href='http://www.clubvoleibolzaragoza.net'>" +
	        		"Web del Club" + "</a>")));
	        	      
	        	logo.setImageResource(R.drawable.logofabregas);
	        	textocabecera.setText(R.string.equipoMulticaja);
	        	
	        	tituloresena.setText(R.string.equipoMulticaja);
	        	
	        	String textoresena5 = "Multicaja Fábregas Sport, es el nombre oficial con el que disputa la SVM el Club Voleibol Zaragoza, " +
	        			"que inició su andadura en 1989. En esa temporada se crea el Club permaneciendo varias temporadas en la 2ª División " +
	        			"Nacional, hasta que en 1993 se fusionó con el Club Deportivo Universitario. ";
	        	
	        	
	        	textoresena5 = textoresena5 +  "<br>A partir de esta temporada se trasladó la pista de juego al Polideportivo Universitario y unos años más " +
	        			"tarde ascendió a la Primera División Nacional.<br><br>" +
	        			
	        			"En 2006-07 y tras la marcha de Caja Inmaculada, el club decide inscribirse en la Superliga a paser de " +
	        			"contar sólo con el compromiso de las instituciones. La empresa FABREGAS SPORT, firmaba un acuerdo de patrocinio " +
	        			"con el Club por 6 años, que permite completar el presupuesto para afrontar esa campaña. ";
	        	
	        	
	        	textoresena5 = textoresena5 + "<br><br>La temporada 2007-08, el equipo gracias a la incorporación como segundo " +
	        			"sponsor de la entidad financiera Multicaja, se logra una estabilidad económica que ha impulsado la " +
	        			"estructura del club y ha profesionalizado de forma casi completa la plantilla del primer equipo. ";
	        	
	        	resena.setText(Html.fromHtml(		
	        	(				        			
	        			textoresena5 + 
	        			
	        	"<br><br><b>PALMARÉS:</b><br>Subcampeón Copa del Rey 2010")));		        	

	        	
	        break;
	        
	        // No palmarés section here; the final paragraph is appended in setText instead. The
	        // trailing empty literal adds nothing to the text.
	        case 6: text.setText((Html.fromHtml("<a href='http://www.lillagrau.com/'>" +
	        		"Web del Club" + "</a>")));
	        	      
	        	logo.setImageResource(R.drawable.logograo);
	        	textocabecera.setText(R.string.equipoElgrao);
	        	
	        	tituloresena.setText(R.string.equipoElgrao);
	        	
	        	String textoresena6 = 
	        			"Desde el comienzo de nuestra fundación, el CV L'Illa-Grau ha ido creciendo, tanto a escala deportiva como en número de integrantes, hasta " +
	        			"convertirse en un referente en el voleibol español absoluto así como en la categorías de formación.";
	        	
	        	
	        	textoresena6 = textoresena6 +  "<br> La primera piedra fue colocada sobre la base del Colegio Público L'Illa, en el Grao de Castellón, donde " +
	        			"se formó el espíritu del club. En sus primeros años, la entidad castellonense estaba totalmente dirigida hacia el voleibol femenino, " +
	        			"pero con el paso de los años fue integrándose el voleibol a nivel masculino. Así, el comienzo de esta categoría en el CV L'Illa-Grau " +
	        			"se fraguó en el Colegio Público Antonio Armelles de Castellón, donde dió los ";
	        	textoresena6 = textoresena6 +  "primeros pasos el subcampeón olímpico de voley playa Pablo Herrera." ;
	        	
	        	
	        	textoresena6 = textoresena6 + "<br><br>Desde entonces el club, que ha militado varias temporadas tanto " +
	        			"en categoría femenina como masculina en la élite absoluta, nunca ha descuidado su cantera y ha seguido " +
	        			"trabajando la base como si fuera el primer día. Gracias a esa dedicación incesante de entrenadores " +
	        			"y jugadoras ha llegado a situarse en las zonas más altas de todas las competiciones.";
	        	
	        	textoresena6 = textoresena6 + "<br><br> El equipo femenino ascendió a Superliga en la temporada 2002-03, " +
	        			"mientras que el conjunto masculino lo hizo en la campaña 2005-2006 tras proclamarse campeón de la Liga FEV. " +
	        			"Posteriormente, los chicos se han consolidado en la Superliga 2 y el año pasado, tras una nueva gesta " +
	        			"del club, lograron de nuevo el salto de categoría." +
	        			"";
	        	
	        	resena.setText(Html.fromHtml(		
	        	(				        			
	        			textoresena6 + 
	        			
	        	"<br><br>" +
	        	
	        	" La progresiva profesionalización de la entidad, adaptándose a las necesidades del siglo XXI, llegó de la mano de la nueva junta directiva que preside Sergio Bravo, " +
	        	"que a lo largo de esta temporada seguirá trabajando al máximo para lograr mantener al equipo en la Superliga.")));		        	

	        	
	        break;
	        
	        
	        // A b tag inside the third added piece renders one name in bold.
	        case 7:
	        	text.setText((Html.fromHtml("<a href='http://www.clubvigo.com/'>" +
		        		"Web del Club" + "</a>")));
		        
	        	logo.setImageResource(R.drawable.logovigo);
	        	textocabecera.setText(R.string.equipoVigo);
	        	
	        	tituloresena.setText(R.string.equipoVigo);
	        	
	        	String textoresena7 = 
	        			"Nace en el año 1969, en el seno del Colegio de los Hermanos Maristas de Vigo. En el año 1971, y solamente con alumnos del propio colegio, asciende a División de Honor.";
	        	
	        	textoresena7 = textoresena7 + " Desde entonces viene participando ininterrumpidamente tanto en la máxima categoría como en la Superliga 2. Durante las temporadas 75-76; 76-77; 77-78 y 78-79 participó en la fina a cuatro de la Copa del Rey.";
	        	
	        	textoresena7 = textoresena7 + "<br><br>Durante las temporadas 92-93; 93-94; 94-95 y 95-96 quedó cuarto clasificado en la Superliga consiguiendo el derecho a participar en competición europea. También estos mismos años participó en las finales a cuatro de la Copa del Rey.";
	        	textoresena7 = textoresena7 + " De su cantera salieron jugadores que participaron con la selección española, siendo el jugador que mayor número de veces participó, y sigue en activo,"
	        			+ " <b>Enrique de la Fuente</b>, que esta temporada vuelve al equipo en el que nació deportivamente.";
	        	
	        	resena.setText(Html.fromHtml(		
		        	(				        			
		        			textoresena7 + 
		        			
		        	"<br><br><b>PALMARÉS</b><br>Superliga 2: 1 título. 2009-2010<br>Copa Príncipe: 2010.<br>2 Subcampeonatos de España Juvenil")));		        	

	        	
	        break;
	        
	        // Same pattern, with a three-line palmarés appended in setText.
	        case 8:
	        	text.setText((Html.fromHtml("<a href='http://www.voleyguada.com/'>" +
	        		"Web del Club" + "</a>")));
	        	      
	        	logo.setImageResource(R.drawable.logoguada);
	        	textocabecera.setText(R.string.equipoGuada);
	        	
	        	tituloresena.setText(R.string.equipoGuada);
	        	
	        	String textoresena8 = 
	        			"El Club Voley Guada fundado en el año 1999 con su debut en 2ª División, consiguió el ascenso a la categoría superior participando durante tres temporadas en 1ª División. De 2003 a 2005 " +
	        			"participó en la Liga FEV consiguiendo el ascenso a Superliga, llegando a disputar los playoff en la temporada 2006-07. Los alcarreños cedieron su plaza en la máxima categoría " +
	        			"para salir en Liga FEV y conseguir el ascenso a Superliga 2 en la temporada 2008-09.";
	        	
	        	textoresena8 = textoresena8 + "<br><br>El ascenso volvería a producirse en la temporada 2009-10 consiguiendo el título en Liga FEV. La temporada 2010-11 marcó la conquista del " +
	        			"regreso a la máxima competición nacional tras proclamarse campeón de Superliga 2 y campeón de la Copa Príncipe." +
	        			" El club alcarreño no conoce en su historial ningún descenso por méritos deportivos ya que las dos renuncias a categorías superiores fueron por fallta de medios económicos. ";
	        	
	        	resena.setText(Html.fromHtml(		
	        	(				        			
	        			textoresena8 + 
	        			
	        	"<br><br><b>PALMARÉS</b><br>Superliga 2: 1 título. 2010-11.<br>Copa Príncipe: 1 título. 2011.<br>Liga FEV: 2 títulos. 2005-06; 2009-10.")));		        	

	        	
	        break;
	        
	        // Only the link and logo are set here. Header, title and history keep whatever the
	        // layout defines, and the XML load below still uses the same unmatched number.
	        default: text.setText((Html.fromHtml("<a href='http://www.voleibolteruel.com/'>" +
	        		"Web del Club" + "</a>"))); 
	        
	        	logo.setImageResource(R.drawable.logoteruel);
	        
		}
		
		// LinkMovementMethod makes the anchor respond to taps by opening its href; without it the
		// link is styled but does nothing. It applies to whichever branch set the text.
		text.setMovementMethod(LinkMovementMethod.getInstance()); 
		// formateamos al estatico para detectar click
		
		
		
		
        //now plantilla
        
        final ExpandableListView listView= (ExpandableListView) findViewById(R.id.lstPlantilla);
        // Each child tap builds a new dialog from the tapped row. The cast relies on the adapter's
        // children being Linealistaplantilla objects, which the loop below supplies.
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
					long id) {
				
				Linealistaplantilla jugador = (Linealistaplantilla) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
			
				final Dialog dialog = new Dialog(InicialEquipo.this);
				dialog.setContentView(R.layout.customplayer);
				// The title uses the player's name, and every field below is copied as given by
				// the XML text.
				dialog.setTitle("Ficha de " + jugador.getNombre());
				dialog.setCancelable(true);
		
				TextView txtPosicion = (TextView) dialog.findViewById(R.id.txtPosicion);
				txtPosicion.setText(jugador.getPosicion());
				TextView txtDorsal= (TextView) dialog.findViewById(R.id.txtDorsal);
				txtDorsal.setText(jugador.getDorsal());
				TextView txtNacionalidad = (TextView) dialog.findViewById(R.id.txtNacionalidad);
				txtNacionalidad.setText(jugador.getNacionalidad());
				TextView txtNacimiento = (TextView) dialog.findViewById(R.id.txtNacimiento);
				txtNacimiento.setText(jugador.getFecnac());
				TextView txtPeso = (TextView) dialog.findViewById(R.id.txtPeso);
				txtPeso.setText(jugador.getPeso());
				TextView txtaltura = (TextView) dialog.findViewById(R.id.txtAltura);
				txtaltura.setText(jugador.getAltura());
				TextView txtalturaremate = (TextView) dialog.findViewById(R.id.txtAlturaRemate);
				txtalturaremate.setText(jugador.getRemate());
				TextView txtalturabloqueo = (TextView) dialog.findViewById(R.id.txtAlturaBloqueo);
				txtalturabloqueo.setText(jugador.getBloqueo());
				ImageView img = (ImageView) dialog.findViewById(R.id.image);
				
				// The photo path is "cf" plus team plus "/f" plus dorsal plus ".gif"; team "3"
				// with dorsal "7" gives cf3/f7.gif. A missing file makes open throw, is stays
				// null, and the dialog keeps the layout's image.
				InputStream is = null;
				try {
					is = getResources().getAssets().open("cf"+jugador.getEquipo()+ "/" +"f"+ jugador.getDorsal()+ ".gif");
				} catch (IOException e) {
					
				}
				if(is != null) {
					// decodeStream returns null for data it cannot decode, and
					// setImageBitmap(null) then clears the image. The stream is closed after
					// decoding, and a failed close is ignored.
					Bitmap image = BitmapFactory.decodeStream(is);
					 img.setImageBitmap(image);
					try {
						is.close();
					} catch (IOException e) {
						
					}
				}
				
				Button button = (Button) dialog.findViewById(R.id.btSalirdialog);
				// The exit button dismisses the dialog; setCancelable(true) also lets the back key
				// close it.
				button.setOnClickListener(new OnClickListener() {
				    @Override
				    public void onClick(View v) {
				    	dialog.dismiss();
				    } 
				});
				
				
		 
				
				dialog.show();
				
				
				// Returning false reports the click as not handled, so ExpandableListView still
				// runs its own child-click handling after the dialog is shown.
				return false;
			}
		});
		
		// The file name comes from the team number, so equipo 3 reads "e3.xml". The text is then
		// parsed into a DOM document.
		Document doc = XMLfunctions.XMLfromString(XMLfunctions.getXML("e" + equipo + ".xml", this));    
	    XMLfunctions.numResults(doc);
	    // The adapter starts with two empty lists and grows only through addItem; which list a row
	    // lands in is up to the adapter.
	    adapter = new ListaCompeticionesAdapter(this,new ArrayList<Linealistaplantilla>(),new ArrayList<Linealistaplantilla>());
	    // getElementsByTagName collects every jugador element at any depth in document order, so
	    // rows are added in file order. A file with no players leaves the loop empty.
	    NodeList nodes = doc.getElementsByTagName("jugador");
	    for (int i = 0; i < nodes.getLength(); i++) { 
	        Linealistaplantilla row = new Linealistaplantilla();
	        Element e = (Element) nodes.item(i);
	        // Each child tag's text is copied into the row. The team number is stored as a string
	        // so the dialog can build the photo path from the row alone.
	        row.setAltura( XMLfunctions.getValue(e, "altura"));
	        row.setBloqueo( XMLfunctions.getValue(e, "bloqueo"));
	        row.setDorsal(XMLfunctions.getValue(e, "dorsal"));
	        row.setFecnac( XMLfunctions.getValue(e, "nacimiento"));
	        row.setNacionalidad( XMLfunctions.getValue(e, "nacionalidad"));
	        row.setNombre( XMLfunctions.getValue(e, "nombre"));
	        row.setPeso( XMLfunctions.getValue(e, "peso"));
	        row.setPosicion( XMLfunctions.getValue(e, "posicion"));
	        row.setRemate( XMLfunctions.getValue(e, "remate"));
	        row.setEquipo(String.valueOf(equipo));
	        
	        adapter.addItem(row);      
	    }   
	    
	    
	    
	    // The adapter is attached after every row has been added, and group 0 is expanded so
	    // players show as soon as the tab opens.
	    listView.setAdapter(adapter);
	    listView.expandGroup(0);      
		
	    // Selecting tab 1 and then tab 0 makes Plantilla current once and leaves Información
	    // visible when the screen opens.
	    tabs.setCurrentTab(1);
		tabs.setCurrentTab(0);	    

		
	}

	/**
	 * Registers a tab whose indicator is the custom view from createTabView and whose content is
	 * the layout view with id contenido. The tag string is used both as the spec tag and as the
	 * visible label.
	 */
	private void setupTab(final View view, final String tag,  int contenido) {
		View tabview = createTabView(tabs.getContext(), tag);		
		tabs.addTab(tabs.newTabSpec(tag).setIndicator(tabview).setContent(contenido));
	}

	/**
	 * Inflates tabs_bg without a parent so it can be handed to setIndicator, then writes the label
	 * into its tabsText view. It is static because it uses only its arguments.
	 */
	private static View createTabView(final Context context, final String text) {
		View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
		TextView tv = (TextView) view.findViewById(R.id.tabsText);
		tv.setText(text);
		return view;
	}
	
}
