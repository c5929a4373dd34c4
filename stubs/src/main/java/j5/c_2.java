/* Stand-in for the SQLite-support runtime's open helper, over Android's SQLiteOpenHelper. */
package j5;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 extends SQLiteOpenHelper {
  private final a_2 a;

  public c_2(final b_2 config) {
    super(config.a, config.b, null, config.c.a);
    a = config.c;
  }

  @Override
  public void onCreate(final SQLiteDatabase db) {
    a.b(new k5.c_2(db));
  }

  @Override
  public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    a.c(new k5.c_2(db), oldVersion, newVersion);
  }

  @Override
  public void onDowngrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    a.c(new k5.c_2(db), oldVersion, newVersion);
  }

  @Override
  public void onOpen(final SQLiteDatabase db) {
    a.d(new k5.c_2(db));
  }

  /** What the helper calls as the file is created, changes version and is opened. */
  public abstract static class a_2 {
    /** The schema version that the file is given. */
    public final int a;

    protected a_2(final int a) {
      this.a = a;
    }

    public abstract void b(k5.c_2 db);

    public abstract void c(k5.c_2 db, int oldVersion, int newVersion);

    public abstract void d(k5.c_2 db);
  }

  /** The helper's configuration. */
  public static final class b_2 {
    final Context a;
    final String b;
    final j5.c_2.a_2 c;

    b_2(final Context a, final String b, final j5.c_2.a_2 c) {
      this.a = a;
      this.b = b;
      this.c = c;
    }

    public static a_2 a(final Context context) {
      return new a_2(context);
    }

    /** Builds the configuration. */
    public static final class a_2 {
      final Context a;
      public String b;
      public j5.c_2.a_2 c;

      a_2(final Context a) {
        this.a = a;
      }

      public b_2 a() {
        return new b_2(a, b, c);
      }
    }
  }

  /** Makes the open helper from its configuration. */
  public interface d_2 {
    c_2 e(b_2 config);
  }
}
