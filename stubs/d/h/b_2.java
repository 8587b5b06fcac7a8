// Stand-in for an outside helper class that the code names d.h.b_2 and only creates.
package d.h;

public class b_2 {
}
