/*
 * Fills the layout with bbcodeview1. A scale pass at rate 0.3 runs over the view map first, then
 * the view is pinned to the origin and sized to Width by Height.
 */
package ring.noti.smssound.designerscripts;

public class LS_bbcode{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View views, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vw,
    int Width, int Height, float Scale)
    throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vw);
// These run after scaleAll, so they replace whatever it gave this view.
vw.get("bbcodeview1").vw.setLeft((int)(0));
vw.get("bbcodeview1").vw.setTop((int)(0));
vw.get("bbcodeview1").vw.setWidth((int)((100d / 100d * Width)));
vw.get("bbcodeview1").vw.setHeight((int)((100d / 100d * Height)));

}
}
