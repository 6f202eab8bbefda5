package unnamed;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class DatabaseHolder {
    /**
     * Public and non-final, so any code may assign it; this class neither opens nor closes the
     * database.
     */
    public SQLiteDatabase database;

    // Decodes the class's strings when the class is loaded; the results are not kept.
    static {
        PayloadDecoder.decodeString(-1102396554635822600L);
        PayloadDecoder.decodeString(-1102396657715037704L);
        PayloadDecoder.decodeString(-1102396713549612552L);
        PayloadDecoder.decodeString(-1102396730729481736L);
        PayloadDecoder.decodeString(-1102396790859023880L);
        PayloadDecoder.decodeString(-1102396833808696840L);
        PayloadDecoder.decodeString(-1102396859578500616L);
    }
}
