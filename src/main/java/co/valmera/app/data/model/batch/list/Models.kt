/*
 * Each class with fields defaults them, so one built without arguments has empty lists, 0 and null
 * instead of missing values.
 */
package co.valmera.app.data.model.batch.list

import co.valmera.app.data.model.base.BatchBaseModel
import com.google.gson.annotations.SerializedName

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class BatchBaseListModel
class BatchList(val id: Int = 0, val name: String? = null)
class BatchListModel(val data: ArrayList<BatchList> = ArrayList())
/**
 * The JSON key data fills batchesModel, since the property name differs from the key.
 */
class GetBatchesModel(@SerializedName("data") val batchesModel: BatchesModel = BatchesModel()) {
    class BatchesModel(val batches: ArrayList<BatchBaseModel> = ArrayList())
}
class ResourceStatusResponseModel
class TotalBatchesModel
