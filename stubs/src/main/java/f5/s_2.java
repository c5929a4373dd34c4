/* Stand-in for the database runtime's database base class, which the generated _Impl classes extend. */
package f5;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class s_2 {
  /** The open connection, set when the file is opened. */
  public volatile k5.c_2 a;
  /** The registered callbacks; may be null. */
  public List<b_2> g;
  private j5.c_2 b;
  private m_2 c;

  public abstract j5.c_2 e(e_2 config);

  public abstract m_2 d();

  public abstract Map<Class<?>, List<Class<?>>> i();

  public abstract Set<Class<Object>> h();

  public abstract List f(LinkedHashMap autoMigrationSpecs);

  /** Sets the database up from its configuration; the file is not opened yet. */
  public void k(final e_2 config) {
    g = config.d;
    b = e(config);
    c = d();
  }

  /** The open, writable connection; the first call opens the file. */
  public k5.c_2 j() {
    b.getWritableDatabase();
    return a;
  }

  /** Hands the open connection to the change tracker. */
  public void l(final k5.c_2 db) {
    c.e = db;
  }

  /** A database callback; both methods do nothing unless overridden. */
  public abstract static class b_2 {
    /** The file was created. */
    public void a(final k5.c_2 db) {
    }

    /** The file was opened. */
    public void b(final k5.c_2 db) {
    }
  }
}
