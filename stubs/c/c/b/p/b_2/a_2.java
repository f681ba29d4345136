package c.c.b.p.b_2;

/**
 * The Firebase Storage stand-in's download snapshot (FileDownloadTask.TaskSnapshot's place).
 */
public class a_2 {
    private final long totalByteCount;

    public a_2(long totalByteCount) {
        this.totalByteCount = totalByteCount;
    }

    public long getTotalByteCount() {
        return totalByteCount;
    }
}
