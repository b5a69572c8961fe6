package ir.telvetec.absoft;

/** The starter service module: the other modules name it in a field, and this app runs no code of it. */
public class starter {
}
