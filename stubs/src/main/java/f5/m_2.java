/* Stand-in for the database runtime's change tracker; no observer is registered in this app. */
package f5;

import java.util.Map;

public final class m_2 {
  final s_2 a;
  final Map<?, ?> b;
  final Map<?, ?> c;
  final String[] d;
  /** The open connection, handed on by s_2.l. */
  k5.c_2 e;

  public m_2(final s_2 a, final Map<?, ?> b, final Map<?, ?> c, final String... d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
