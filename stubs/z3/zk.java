// Stand-in for the Mobile Ads SDK's flag reader (ad services are not rebuilt): each flag reads as its default.
package z3;

public class zk {
    public static final zk d = new zk();
    public final Reader c = new Reader();

    public static class Reader {
        public <T> T a(jo<T> flag) {
            return flag.a;
        }
    }
}
