package unnamed;

import java.security.SecureRandom;

/** Shared source of random numeric codes; the builder is reused for each code. */
public final class RandomCodeGenerator {
    public static RandomCodeGenerator instance;
    public StringBuilder builder;
    public SecureRandom random;
}
