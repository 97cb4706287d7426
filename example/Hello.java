/*
 * Prints when Hello was compiled and each property the generated HelloCompileInfo captured,
 * limited to the keys java.version and os.name.
 */
import net.ixtevik.compileinfo.CompileInfo;

@CompileInfo(regex = "java\\.version|os\\.name")
public class Hello {
    public static void main(String[] args) {
        System.out.println("compiled at " + HelloCompileInfo.zonedDateTime());
        for (String key : HelloCompileInfo.keySet()) {
            System.out.println(key + " = " + HelloCompileInfo.get(key));
        }
    }
}
