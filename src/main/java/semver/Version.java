/*
 * Holds a three-part version number, with each part limited to 0..255, and packs the parts into
 * one int used for ordering, equality and hashing. For example, 1.5.30 packs to 65536 + 1280 + 30
 * = 66846.
 */
package semver;

public final class Version implements Comparable<Version> {

    public final int major;
    public final int minor;
    public final int patch;
    public final int packed;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        if (!(major >= 0 && major <= MAX_COMPONENT
                && minor >= 0 && minor <= MAX_COMPONENT
                && patch >= 0 && patch <= MAX_COMPONENT)) {
            throw new IllegalArgumentException("Version components are out of range: " + major + "." + minor + "." + patch);
        }
        // Each part fits in eight bits, so packing loses nothing, and packed order matches
        // comparing major, then minor, then patch.
        packed = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(Version other) {
        // Both packed values lie in 0..0xFFFFFF, so the subtraction cannot overflow.
        return packed - other.packed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Version)) {
            return false;
        }
        return packed == ((Version) other).packed;
    }

    @Override
    public int hashCode() {
        return packed;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }

    private static final int MAX_COMPONENT = 0xFF;
    public static final Version DEFAULT = new Version(1, 5, 30);
}
