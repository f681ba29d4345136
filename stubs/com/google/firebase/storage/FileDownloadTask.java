package c.c.b.p.b_2;

/**
 * The Firebase Storage stand-in's download snapshot (FileDownloadTask.TaskSnapshot's place).
 */
public class a_2 {
}
