/*
 * Holds three constants set once during class initialization: a tag string from StringDecoder, a
 * debug flag fixed at true, and the path of the shared Downloads directory. The static block first
 * runs a series of StringDecoder.decode calls in the order written, then assigns the three fields.
 * Initialization happens on the first access to any field of the class.
 */
package unnamed;

import android.os.Environment;

public abstract class MediaStorageConstants
{
    /**
     * Fixed at true with no way to change it at run time, so every check of this flag sees true.
     */
    public static final boolean debugEnabled;
    /**
     * Captured once at class initialization; later changes to external storage are not reflected
     * in it.
     */
    public static final String downloadDir;
    /**
     * Takes the result of the last decode call in the static block.
     */
    public static final String tag;
    
    static {
        // If any decode call throws, class initialization fails with ExceptionInInitializerError
        // and later accesses to any field here throw NoClassDefFoundError.
        StringDecoder.decode(-1101582366275454472L);
        StringDecoder.decode(-1101582422110029320L);
        StringDecoder.decode(-1101582520894277128L);
        StringDecoder.decode(-1101582619678524936L);
        StringDecoder.decode(-1101582718462772744L);
        StringDecoder.decode(-1101582817247020552L);
        StringDecoder.decode(-1101583109304796680L);
        StringDecoder.decode(-1101583414247474696L);
        StringDecoder.decode(-1101583607521003016L);
        StringDecoder.decode(-1101583813679433224L);
        StringDecoder.decode(-1101584006952961544L);
        StringDecoder.decode(-1101584213111391752L);
        StringDecoder.decode(-1101584414974854664L);
        StringDecoder.decode(-1101584599658448392L);
        StringDecoder.decode(-1101584797226944008L);
        StringDecoder.decode(-1101584990500472328L);
        StringDecoder.decode(-1101585192363935240L);
        StringDecoder.decode(-1101585407112300040L);
        StringDecoder.decode(-1101585617565697544L);
        StringDecoder.decode(-1101585935393277448L);
        StringDecoder.decode(-1101586266105759240L);
        StringDecoder.decode(-1101586510918895112L);
        StringDecoder.decode(-1101586553868568072L);
        StringDecoder.decode(-1101586691307521544L);
        StringDecoder.decode(-1101586841631376904L);
        StringDecoder.decode(-1101586987660264968L);
        StringDecoder.decode(-1101587146574054920L);
        StringDecoder.decode(-1101587331257648648L);
        StringDecoder.decode(-1101587520236209672L);
        StringDecoder.decode(-1101587623315424776L);
        StringDecoder.decode(-1101587700624836104L);
        StringDecoder.decode(-1101587760754378248L);
        StringDecoder.decode(-1101587833768822280L);
        StringDecoder.decode(-1101587919668168200L);
        StringDecoder.decode(-1101588052812154376L);
        StringDecoder.decode(-1101588198841042440L);
        StringDecoder.decode(-1101588289035355656L);
        StringDecoder.decode(-1101588392114570760L);
        StringDecoder.decode(-1101588482308883976L);
        StringDecoder.decode(-1101588585388099080L);
        StringDecoder.decode(-1101588714237117960L);
        StringDecoder.decode(-1101588855971038728L);
        StringDecoder.decode(-1101589014884828680L);
        StringDecoder.decode(-1101589066424436232L);
        StringDecoder.decode(-1101589130848945672L);
        StringDecoder.decode(-1101589178093585928L);
        StringDecoder.decode(-1101589513101035016L);
        StringDecoder.decode(-1101589586115479048L);
        StringDecoder.decode(-1101589727849399816L);
        StringDecoder.decode(-1101589800863843848L);
        StringDecoder.decode(-1101589942597764616L);
        StringDecoder.decode(-1101590015612208648L);
        StringDecoder.decode(-1101590157346129416L);
        StringDecoder.decode(-1101590230360573448L);
        StringDecoder.decode(-1101590372094494216L);
        StringDecoder.decode(-1101590445108938248L);
        StringDecoder.decode(-1101590586842859016L);
        StringDecoder.decode(-1101590659857303048L);
        StringDecoder.decode(-1101590801591223816L);
        StringDecoder.decode(-1101590874605667848L);
        StringDecoder.decode(-1101591016339588616L);
        StringDecoder.decode(-1101591196728215048L);
        StringDecoder.decode(-1101591342757103112L);
        StringDecoder.decode(-1101591463016187400L);
        StringDecoder.decode(-1101591643404813832L);
        StringDecoder.decode(-1101591780843767304L);
        StringDecoder.decode(-1101591862448145928L);
        StringDecoder.decode(-1101591926872655368L);
        StringDecoder.decode(-1101592012772001288L);
        StringDecoder.decode(-1101592090081412616L);
        StringDecoder.decode(-1101592137326052872L);
        StringDecoder.decode(-1101592279059973640L);
        StringDecoder.decode(-1101592420793894408L);
        StringDecoder.decode(-1101592476628469256L);
        StringDecoder.decode(-1101592536758011400L);
        StringDecoder.decode(-1101592605477488136L);
        StringDecoder.decode(-1101592674196964872L);
        StringDecoder.decode(-1101592858880558600L);
        StringDecoder.decode(-1101593095103759880L);
        StringDecoder.decode(-1101593344211863048L);
        StringDecoder.decode(-1101593395751470600L);
        StringDecoder.decode(-1101593442996110856L);
        StringDecoder.decode(-1101593473060881928L);
        StringDecoder.decode(-1101593494535718408L);
        tag = StringDecoder.decode(-1101593498830685704L);
        debugEnabled = true;
        // Environment.getExternalStoragePublicDirectory returns a File without creating the
        // directory, so nothing exists at this path unless something else made it; getPath yields
        // the path as a string.
        downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    }
}
