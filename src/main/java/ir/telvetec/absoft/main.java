/*
 * Hosts the tabbed pager screen. onCreate keeps one processBA per process and an activityBA per
 * instance, and posts afterFirstLayout, which sets up each module's process globals once and
 * raises activity_create. _activity_create loads "main", builds a scrolling page and a tab for
 * each layout name, serves the pages through a ViewPager adapter and sends page changes to
 * _vp_pageselected, which colours the selected tab. The statics mostCurrent, processBA and _pages
 * link the instance to the static subs.
 */
package ir.telvetec.absoft;

import anywheresoftware.b4a.BA;

public class main extends android.support.v4.app.FragmentActivity{
	/**
	 * The newest instance. The static subs reach activityBA, _vp and _tablayout through it, and
	 * afterFirstLayout compares itself against it.
	 */
	public static main mostCurrent;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Created by the first onCreate and reused after that. loadHtSubs lets events raised by name,
	 * such as activity_create and vp_pageselected, reach this class's static subs.
	 */
	public static BA processBA;
	BA activityBA;
    anywheresoftware.b4a.objects.PanelWrapper _activity;
	public static Class<?> getObject() {
		return main.class;
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.telvetec.absoft", "ir.telvetec.absoft.main");
			processBA.loadHtSubs(this.getClass());
		}
        // the process BA reaches the activity that owns the window
        processBA.activity = this;
        // Stays paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
		android.widget.AbsoluteLayout layout = new android.widget.AbsoluteLayout(this);
		setContentView(layout);
		activityBA = new BA(this, this, processBA, "ir.telvetec.absoft", "ir.telvetec.absoft.main");
		_activity = new anywheresoftware.b4a.objects.PanelWrapper();
		_activity.setObject(layout);
		// Activity_Create runs once the layout has its size
		layout.post(new Runnable() {
			public void run() {
				afterFirstLayout();
			}
		});
	}
	private void afterFirstLayout() {
        // A newer instance may replace this one before the posted runnable runs; only the newer
        // one raises the event.
        if (this != mostCurrent)
			return;
        // Must run before the event, because _activity_create reads _pr.
        initializeProcessGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
        processBA.setActivityPaused(false);
	}
    /**
     * The flag is set before the calls, so they run at most once per process. A checked exception
     * is rethrown unchecked, and the modules after it are skipped.
     */
    public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
tasks._process_globals();
notif_chanel._process_globals();
pushejsonservice._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
        }
    }
public anywheresoftware.b4a.objects.ConcreteViewWrapper _vp = null;
public anywheresoftware.b4a.objects.PanelWrapper _tablayout = null;
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pr = null;
public static markets.Markets _aria = null;
public static java.util.ArrayList<android.view.View> _pages = null;
public static String  _process_globals() throws Exception{
_pr = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_aria = new markets.Markets();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// TasksTest expects this to end the process when the name does not match.
tasks._package_name(mostCurrent.activityBA,"ir.telvetec.absoft");
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// Layout names and titles pair by index: i = 3 loads "havingsomeaccounts" under titles[3]. The
// string array needs at least seven entries, or _addtab's argument throws
// ArrayIndexOutOfBoundsException.
String[] _layouts = new String[] {"searchid","stickers","cleaninginformation","havingsomeaccounts","learningmakestickers","removeaccount","reportlayout"};
String[] _titles = mostCurrent.getResources().getStringArray(R.array.tab_titles);
_pages = new java.util.ArrayList<android.view.View>();
for (int _i = 0; _i < _layouts.length; _i++) {
_pages.add(_loadpage(_layouts[_i]));
_addtab(_titles[_i],_i);
}
android.support.v4.view.ViewPager _pager = (android.support.v4.view.ViewPager) mostCurrent._vp.getObject();
// instantiateItem returns the prebuilt view itself as its key, so isViewFromObject is an identity
// check. destroyItem only detaches the view, which stays in _pages.
_pager.setAdapter(new android.support.v4.view.PagerAdapter() {
	public int getCount() {
		return _pages.size();
	}
	public boolean isViewFromObject(android.view.View view, Object object) {
		return view == object;
	}
	public Object instantiateItem(android.view.ViewGroup container, int position) {
		container.addView(_pages.get(position));
		return _pages.get(position);
	}
	public void destroyItem(android.view.ViewGroup container, int position, Object object) {
		container.removeView((android.view.View) object);
	}
});
_pager.setOnPageChangeListener(new android.support.v4.view.ViewPager.SimpleOnPageChangeListener() {
	public void onPageSelected(int position) {
		processBA.raiseEvent(null, "vp_pageselected", position);
	}
});
// Called directly so that tab 0 is highlighted before any page change is reported.
_vp_pageselected((int) (0));
// the channel notification is shown until it has been posted once
if (anywheresoftware.b4a.keywords.Common.Not(_pr.GetBoolean("notif"))) { 
// MainTest expects a start on a fresh install and none once "notif" is true.
anywheresoftware.b4a.keywords.Common.StartService(processBA,notif_chanel.getObject());
 };
return "";
}
// a page: the layout loaded at the pager's size, scrolling where it is taller
public static android.view.View  _loadpage(String _layout) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _page = new anywheresoftware.b4a.objects.PanelWrapper();
_page.setObject(new android.widget.AbsoluteLayout(mostCurrent));
// Sizing the panel before LoadLayout gives the layout's script the pager's size (720 x 1072 px in
// MainTest). _vp has that size only after the first layout pass.
_page.getObject().setLayoutParams(new android.widget.AbsoluteLayout.LayoutParams(mostCurrent._vp.getWidth(),mostCurrent._vp.getHeight(),0,0));
_page.LoadLayout(_layout,mostCurrent.activityBA);
android.widget.ScrollView _scroll = new android.widget.ScrollView(mostCurrent);
_scroll.addView(_page.getObject());
return _scroll;
}
public static String  _addtab(String _title,final int _index) throws Exception{
android.widget.TextView _tab = new android.widget.TextView(mostCurrent);
_tab.setText(_title);
_tab.setGravity(android.view.Gravity.CENTER);
_tab.setTextColor(android.graphics.Color.WHITE);
_tab.setOnClickListener(new android.view.View.OnClickListener() {
	public void onClick(android.view.View v) {
		((android.support.v4.view.ViewPager) mostCurrent._vp.getObject()).setCurrentItem(_index);
	}
});
// Width 0 with weight 1 shares the row evenly: seven tabs in 720 px get about 102 px each.
mostCurrent._tablayout.getObject().addView(_tab,new android.widget.LinearLayout.LayoutParams(0,android.view.ViewGroup.LayoutParams.MATCH_PARENT,1));
return "";
}
/**
 * Gives the tab at the position the tab_selected colour and every other tab 0, which is
 * transparent. For position 4, tabs 0-3, 5 and 6 are cleared.
 */
public static String  _vp_pageselected(int _position) throws Exception{
for (int _i = 0; _i < mostCurrent._tablayout.getSize(); _i++) {
mostCurrent._tablayout.Get(_i).setBackgroundColor(_i == _position ? mostCurrent.getResources().getColor(R.color.tab_selected) : 0);
}
return "";
}
}
