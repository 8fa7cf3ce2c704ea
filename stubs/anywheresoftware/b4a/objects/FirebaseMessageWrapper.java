// Stand-in for the push-messaging service (not the real one): no messages arrive; it records the
// topics that the app subscribes to.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessageWrapper {
	public static final Set<String> subscribedTopics = new LinkedHashSet<String>();

	/** No messages arrive, so no event is ever raised under eventName. */
	public void Initialize(String eventName) {
	}

	public void SubscribeToTopic(String topic) {
		subscribedTopics.add(topic);
		BA.LogInfo("Subscribed to topic " + topic);
	}
}
