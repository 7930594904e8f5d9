package app.glide;

/**
 * A module named in the manifest: it both sets options and adds components.
 */
public interface ManifestModule extends OptionsConfigurer, ComponentsConfigurer {
}
