package dortanex.tech.core;

public final class R
{
    private R() {
    }

    public static final class string
    {
        public static int get_versions_endpoint = 2131820651;
        
        private string() {
        }
    }
}
