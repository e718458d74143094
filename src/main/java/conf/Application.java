package conf;

// Session settings; the caller sets them before models are built.
public class Application {

    public static String FISCAL_YEAR = "2018-19";
    public static String USERNAME = "";
    public static long PEASX_USER_ID = 0;
}
