package action;

public final class ActionInfo {
   public final String icon;
   public final String subtitle;
   public final String title;
   public final String url;
   public final Integer code;

   /**
    * The parameter order (title, code, subtitle, icon, url) differs from the field order; code may
    * be null.
    */
   public ActionInfo(String title, Integer code, String subtitle, String icon, String url) {
      this.title = title;
      this.subtitle = subtitle;
      this.icon = icon;
      this.url = url;
      this.code = code;
   }
}
