/*
 * Holds one row of list data: ten text values and one integer image value, each stored and read
 * through its own getter and setter pair. Values are kept exactly as passed, with no checks or
 * conversion, so measures such as altura and peso go in and come out as strings.
 */
package velrazo.pkg.listas;

public class Linealistaplantilla {

    private String equipo;
    /**
     * The only non-string field, so it defaults to 0 rather than null until setLocalImage is
     * called.
     */
    private int localImage;
    private String dorsal;
    private String nombre;
    private String altura;
    private String peso;
    /**
     * Every string field stays null until its setter runs, so callers reading an unset row get
     * null, not an empty string.
     */
    private String fecnac;
    private String nacionalidad;
    private String posicion;
    private String remate;    
    private String bloqueo;

    public void setEquipo(String equipo) {
        this.equipo = equipo;
    }
    public String getEquipo() {
        return equipo;
    }
    public void setLocalImage(int localImage) {
        this.localImage = localImage;
    }
    public int getLocalImage() {
        return localImage;
    }
    public void setDorsal(String dorsal) {
        this.dorsal = dorsal;
    }
    public String getDorsal() {
        return dorsal;
    }
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
    public String getNombre() {
        return nombre;
    }
    public void setAltura(String altura) {
        this.altura = altura;
    }
    public String getAltura() {
        return altura;
    }
    public void setPeso(String peso) {
        this.peso = peso;
    }
    public String getPeso() {
        return peso;
    }
    public void setPosicion(String posicion) {
        this.posicion = posicion;
    }
    public String getPosicion() {
        return posicion;
    }
    public void setNacionalidad(String nacionalidad) {
        this.nacionalidad = nacionalidad;
    }
    public String getNacionalidad() {
        return nacionalidad;
    }
    public void setFecnac(String fecnac) {
        this.fecnac = fecnac;
    }
    public String getFecnac() {
        return fecnac;
    }
    public void setRemate(String remate) {
        this.remate = remate;
    }
    public String getRemate() {
        return remate;
    }
    public void setBloqueo(String bloqueo) {
        this.bloqueo = bloqueo;
    }
    public String getBloqueo() {
        return bloqueo;
    }
    /**
     * Reads no field and gives the same empty string for every instance.
     */
    public String getGroup() {
		return "";
	}

}
