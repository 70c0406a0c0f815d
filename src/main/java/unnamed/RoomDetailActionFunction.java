/*
 * Function0 bound to a RoomDetailActivity and a KosTypeModel whose invoke() acts on the model's
 * id, chosen by actionId. Every branch first turns m.getId() into an int room id, falling back to
 * 0, then either opens that room or reloads the activity's data for it, and each returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.weldelin.dabang.RoomDetailActivity;
import com.weldelin.dabang.feature.base.models.KosTypeModel;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

public final class RoomDetailActionFunction implements Function0 {
   // Selects which action invoke() performs
   public final int actionId;
   public final KosTypeModel m;
   public final RoomDetailActivity activity;



   public final Object invoke() {
      switch(this.actionId) {
         case 0:
            String id = this.m.getId();
            int roomId = 0;
            // toIntOrNull gives null for a null or non-numeric id, leaving 0: "42" gives 42, "abc"
            // or null give 0.
            Integer parsed = id != null?StringsKt.toIntOrNull(id):null;
            if(parsed != null) {
               roomId = ((Number)parsed).intValue();
            }

            this.activity.toAnotherRoom(roomId);
            return Unit.INSTANCE;
         case 1:
            String reloadId = this.m.getId();
            int reloadRoomId = 0;
            Integer reloadParsed = reloadId != null?StringsKt.toIntOrNull(reloadId):null;
            if(reloadParsed != null) {
               reloadRoomId = ((Number)reloadParsed).intValue();
            }

            // Marks the activity initialized and shows loading before loadAllPropertyData starts
            // for the parsed id with an empty second argument.
            RoomDetailActivity detailActivity = this.activity;
            detailActivity.retryCount = reloadRoomId;
            detailActivity.initialized = true;
            detailActivity.showLoading();
            detailActivity.loadAllPropertyData(reloadRoomId, "");
            return Unit.INSTANCE;
         // Any value other than 0 and 1 behaves like 0 and opens the room.
         default:
            String otherId = this.m.getId();
            int otherRoomId = 0;
            Integer otherParsed = otherId != null?StringsKt.toIntOrNull(otherId):null;
            if(otherParsed != null) {
               otherRoomId = ((Number)otherParsed).intValue();
            }

            this.activity.toAnotherRoom(otherRoomId);
            return Unit.INSTANCE;
      }
   }

	public RoomDetailActionFunction(RoomDetailActivity activity, KosTypeModel m, int actionId) {this.actionId = actionId; this.activity = activity; this.m = m;
	}

	/**
	 * Two-argument form fixes actionId to 1, the reload branch.
	 */
	public RoomDetailActionFunction(KosTypeModel m, RoomDetailActivity activity) {
		super();
		this.actionId = 1;
		this.m = m;
		this.activity = activity;
	}
}
