package me.garsavio.tvwidget;

/**
 * Stub class for software vendor resources.
 * 
 */
public final class SoftwareVendorResources {
    
    /**
     * An Android resource id. It resolves only if the packaged resources contain this exact id.
     */
    public static final int no_software_vendors = 2131099649;
    
}
