package c.c.b.p.c0;

/**
 * The Firebase Storage stand-in's upload snapshot (UploadTask.TaskSnapshot's place).
 */
public class b_2 {
}
