package channel;

import android.content.Context;
import android.widget.Toast;

import com.velbedex.p.PayListener;
import com.velbedex.p.AdListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the channel's ad network and payment service, which can't be had here. An ad
 * shows as a toast naming it and stays marked showing until hidden; a rewarded video plays to its
 * end at once; payment answers unpaid unless a test sets paid.
 */
public class ChannelSdk {
	private static ChannelSdk instance;
	/** Set by tests alone. */
	public static boolean paid = false;
	private Context context;
	private Set<String> showing = new HashSet<String>();
	private int unsent = -1;

	public static ChannelSdk getInstance() {
		if (instance == null) {
			instance = new ChannelSdk();
		}
		return instance;
	}

	public void init(Context context) {
		this.context = context;
	}

	public void show(String ad, String values, AdListener listener) {
		showing.add(ad);
		Toast.makeText(context, ad + values, Toast.LENGTH_SHORT).show();
		if (listener != null) {
			listener.onGgShow();
		}
	}

	public void hide(String ad) {
		showing.remove(ad);
	}

	public boolean isShowing(String ad) {
		return showing.contains(ad);
	}

	public void video(AdListener listener) {
		listener.onGgShow();
		listener.onCompleteAward();
		listener.onClose(true);
	}

	public void pay(int id, PayListener listener) {
		if (paid) {
			unsent = id;
			listener.onSuccess(id);
		} else {
			listener.onFalse(id);
		}
	}

	/** The paid order not yet delivered, once. */
	public void query(PayListener listener) {
		int id = unsent;
		unsent = -1;
		if (id < 0) {
			listener.onFalse(0);
		} else {
			listener.onSuccess(id);
		}
	}
}
