package action;

public final class ActionInfo {
   public final String adUnitId;
   public final String subtitle;
   public final String title;
   public final String url;
   public final Integer code;

   /**
    * The parameter order (title, code, subtitle, adUnitId, url) differs from the field order; code may
    * be null.
    */
   public ActionInfo(String title, Integer code, String subtitle, String adUnitId, String url) {
      this.title = title;
      this.subtitle = subtitle;
      this.adUnitId = adUnitId;
      this.url = url;
      this.code = code;
   }
}
