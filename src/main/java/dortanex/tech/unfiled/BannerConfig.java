package dortanex.tech.unfiled;

/**
 * A banner's settings, handed from the caller to a banner adapter unread.
 */
public class BannerConfig {
}
