/*
 * Shows the equipos layout and wires a click handler onto its btTeruel image button. Each click
 * builds a new cancelable dialog from the customplayer layout and sets the dialog's image before
 * showing it. Of the eight button fields, only botonTeruel is looked up and given a listener here.
 */
package velrazo.pkg.tabs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import velrazo.pkg.R;

public class EquiposActivity extends Activity
{

    // Boton al que asociaremos el dialogo
    private ImageButton botonTeruel;	
    private ImageButton botonVigo;
    private ImageButton botonAlmeria;
    private ImageButton botonSoria;
    private ImageButton botonGrao;
    private ImageButton botonJuvasa;
    private ImageButton botonGuada;
    private ImageButton botonFabregas;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, since the button is looked up in this content view.
        setContentView(R.layout.equipos);

        botonTeruel = (ImageButton) findViewById(R.id.btTeruel);
        botonTeruel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A new dialog is built on every click, with this activity as its context.
                        final Dialog dialog = new Dialog(EquiposActivity.this);
                        dialog.setContentView(R.layout.customplayer);
                        dialog.setTitle("This is my custom dialog box");
                        dialog.setCancelable(true);

                        // Looked up on the dialog, not the activity, because the image view
                        // belongs to the layout set just above.
                        final ImageView imageaux = (ImageView) dialog.findViewById(R.id.image);
                        imageaux.setImageResource(R.drawable.logoteruel);


                        dialog.show();

                    }
                });


    }






}
