package me.garsavio.res;

/** vendor resource IDs. */
public final class VendorIds {

    /** vendor resource <code>no_software_vendors</code> ID. */
    public static final int no_software_vendors;

    static {
        // Assigned in a static block, so callers read it at run time instead of inlining it.
        no_software_vendors = 0x7f060001;
    }

}
