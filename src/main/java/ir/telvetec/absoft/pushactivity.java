/*
 * Shows a downloaded push. onCreate keeps one processBA and raises activity_create. That builds a
 * centred column from fields of pushejsonservice: the icon, the title, the banner and a button
 * labelled with the market name. Those fields must be filled before this activity starts. A tap
 * raises market_click, which opens the stored intent string with ACTION_VIEW.
 */
package ir.telvetec.absoft;

import anywheresoftware.b4a.BA;

public class pushactivity extends android.app.Activity{
	public static pushactivity mostCurrent;
	public static BA processBA;
	public static Class<?> getObject() {
		return pushactivity.class;
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.telvetec.absoft", "ir.telvetec.absoft.pushactivity");
			processBA.loadHtSubs(this.getClass());
		}
        processBA.activity = this;
        BA.LogInfo("** Activity (pushactivity) Create **");
        // firsttime is always true here; nothing tracks earlier instances.
        processBA.raiseEvent2(null, true, "activity_create", false, true);
	}
// the downloaded push: icon, title, banner and a button that opens its market page
public static String  _activity_create(boolean _firsttime) throws Exception{
android.widget.LinearLayout _layout = new android.widget.LinearLayout(mostCurrent);
_layout.setOrientation(android.widget.LinearLayout.VERTICAL);
_layout.setGravity(android.view.Gravity.CENTER);
android.widget.ImageView _icon = new android.widget.ImageView(mostCurrent);
_icon.setImageBitmap(pushejsonservice._pushicon.getObjectOrNull());
_layout.addView(_icon);
android.widget.TextView _title = new android.widget.TextView(mostCurrent);
_title.setText(pushejsonservice._title);
_title.setTextSize(20);
_layout.addView(_title);
android.widget.ImageView _banner = new android.widget.ImageView(mostCurrent);
_banner.setImageBitmap(pushejsonservice._pushbanner.getObjectOrNull());
_layout.addView(_banner);
android.widget.Button _market = new android.widget.Button(mostCurrent);
_market.setText(pushejsonservice._market_name);
_market.setOnClickListener(new android.view.View.OnClickListener() {
	public void onClick(android.view.View v) {
		// Raised through processBA with the button as sender, so it reaches _market_click.
		processBA.raiseEvent(v, "market_click");
	}
});
_layout.addView(_market);
mostCurrent.setContentView(_layout);
return "";
}
public static String  _market_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
// PushTest expects the push's "intent" string to be the link that is started.
_i.Initialize(_i.ACTION_VIEW,pushejsonservice._market_intent);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
}
