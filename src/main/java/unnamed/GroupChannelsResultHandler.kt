/*
 * Reports a group channel fetch to a GroupChannelsCallbackHandler, passing either the error or the
 * channels. The error ref is read when invoke runs, not at construction, so an error stored into
 * it after construction still selects the error path.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelsCallbackHandler
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class GroupChannelsResultHandler : Function1<GroupChannelsCallbackHandler, Unit> {
  private final val channels: ArrayList<GroupChannel>
  
  private final val collection: GroupChannelCollection
  
  private final val error: Ref.ObjectRef<SendbirdException?>
  
  constructor(error: Ref.ObjectRef<SendbirdException?>, channels: ArrayList<GroupChannel>, collection: GroupChannelCollection) {
    this.error = error;
    this.channels = channels;
    this.collection = collection;
  }
  
  public override fun invoke(it: GroupChannelsCallbackHandler) {
    if (this.error.element != null) {
      it.onResult(null, this.error.element);
    } else {
      it.onResult(this.channels, null);
      // Runs only on success, after the handler has received the channels.
      this.collection.notifyDataSetChanged();
    }
  }
}
