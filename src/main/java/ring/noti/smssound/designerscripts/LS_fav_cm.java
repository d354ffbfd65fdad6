/*
 * Makes fav_clv cover the entire layout. After the view map is scaled at rate 0.3, its top and
 * left are zeroed and its size is set to Width by Height.
 */
package ring.noti.smssound.designerscripts;

public class LS_fav_cm{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View views, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vw,
    int Width, int Height, float Scale)
    throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vw);
vw.get("fav_clv").vw.setTop((int)(0));
vw.get("fav_clv").vw.setLeft((int)(0));
// This explicit size overrides whatever scaleAll gave the view.
vw.get("fav_clv").vw.setWidth((int)((100d / 100d * Width)));
vw.get("fav_clv").vw.setHeight((int)((100d / 100d * Height)));

}
}
