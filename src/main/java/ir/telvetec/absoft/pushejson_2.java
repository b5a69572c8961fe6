package ir.telvetec.absoft;

/** The pushejson_2 module: the other modules name it in a field, and this app runs no code of it. */
public class pushejson_2 {
}
