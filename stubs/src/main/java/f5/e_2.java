/* Stand-in for the database runtime's configuration, handed to a database's set-up. */
package f5;

import android.content.Context;

import java.util.List;

public final class e_2 {
  public final Context a;
  /** The file name. */
  public final String b;
  /** Makes the open helper. */
  public final j5.c_2.d_2 c;
  /** The callbacks; may be null. */
  public final List<s_2.b_2> d;

  public e_2(final Context a, final String b, final j5.c_2.d_2 c, final List<s_2.b_2> d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
