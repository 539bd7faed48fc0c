/*
 * Builds Android autofill datasets for the form described by an AssistStructure. setStructure
 * parses the view tree and serializes it to JSON. It asks the facade which nodes can be filled and
 * which stored items match, then stores two datasets per matched option under a random id: one
 * guarded by an unlock PendingIntent and one plain. buildResponse turns the guarded datasets and
 * the collected AutofillIds into a FillResponse with generic SaveInfo. buildDataset and hasField
 * look up the plain dataset and the unlock flag by that id. setStructure must run first, since the
 * other methods only read the maps it fills; below Oreo, every method does nothing or returns
 * null.
 */
package app.autofill2

import android.app.PendingIntent
import android.app.assist.AssistStructure
import android.app.assist.AssistStructure.ViewNode
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.service.autofill.Dataset
import android.service.autofill.FillResponse
import android.service.autofill.SaveInfo
import android.util.ArrayMap
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.widget.RemoteViews

import app.autofill.AutofillFacade
import app.accessibility.nodes.AssistStructureParser
import app.accessibility.nodes.NodeTreeSerializer
import c.a.a.a.b.option.AutofillOption
import c.a.a.a.b.store.mapping.AutofillOptionMapper
import account.SessionManager
import app.settings.Settings2

import com.quabezo.cyclonispasswordmanager.android.R
import com.quabezo.cyclonispasswordmanager.android.autofill.unlock.AutofillUnlockActivity

import java.util.UUID

class AutofillResponseProvider(
    private val context: Context,
    private val autofillDataProcessor: AutofillFacade,
    private val settingsManager: Settings2,
    private val sessionManager: SessionManager
) : DatasetBuilder {

    /**
     * Guarded datasets keyed by the random dataset id; only these are placed in the FillResponse.
     */
    private val datasets = ArrayMap<String, Dataset>()
    /**
     * Same field values under the same ids but without authentication, handed out by buildDataset.
     */
    private val plainDatasets = ArrayMap<String, Dataset>()
    /**
     * True when the option is password protected or settings report the vault locked.
     */
    private val requiresUnlock = ArrayMap<String, Boolean>()
    /**
     * AutofillIds of every node the facade mapped; used as the SaveInfo ids and as half of the
     * isActive test.
     */
    private val autofillIds = ArrayList<AutofillId>()

    // this Api is only for Oreo and Higher
    override fun setStructure(structure: AssistStructure) {
        // The autofill framework classes used below need API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // Drops the previous request's results so stale datasets and ids do not reach the new
        // response.
        this.datasets.clear()
        this.plainDatasets.clear()
        this.autofillIds.clear()
        this.autofillDataProcessor.refreshSession()

        val mapper = AutofillOptionMapper()
        val parser = AssistStructureParser()
        val nodeTree = parser.convert(structure)
        var domainOrTitle = parser.getPackageName(structure)
        val structureData = NodeTreeSerializer.toJson(nodeTree.root)
        // The !! throws if the parser finds no package name for the structure.
        val mappings = autofillDataProcessor.getPageAutofillStructure(domainOrTitle!!, structureData)
        for (mappedNode in mappings.nodes) {
            // Each mapped UUID is resolved back to the original ViewNode to read its AutofillId.
            val vn = nodeTree.getNode(mappedNode.nodeUUID) as ViewNode
            vn.autofillId?.let { this.autofillIds.add(it) }
        }
        // we use title or url
        if (mappings.isGuessedDomain) {
            domainOrTitle = mappings.url
        }
        // A null entity leaves options empty, so no datasets are built and buildResponse can offer
        // saving only.
        val entity = autofillDataProcessor.getDataForAutofill(domainOrTitle, structureData)
        val options = entity?.let {
            val result = ArrayList<AutofillOption>()
            for (item in it.websites) {
                result.add(mapper.map(item))
            }
            result
        } ?: emptyList()

        for (option in options) {
            val datasetBuilder = Dataset.Builder()
            val plainDatasetBuilder = Dataset.Builder()
            for (websiteItemMapping in entity!!.websites) {// entity could have multiple items with the same id
                // All website entries sharing the option's id write into the same pair of
                // builders, so each option still yields one dataset per map.
                if (websiteItemMapping.item.id == option.id) {

                    val fieldValues = ArrayList<NodeValue>()
                    for (mappedNodeValue in websiteItemMapping.mappings) {
                        val viewNode = nodeTree.getNode(mappedNodeValue.nodeUUID) as ViewNode
                        fieldValues.add(NodeValue(viewNode, mappedNodeValue.nodeValue))
                    }
                    this.addRemoteViews(datasetBuilder, option, fieldValues)
                    this.addRemoteViews(plainDatasetBuilder, option, fieldValues)
                }
            }

            // The random id links the two dataset maps, requiresUnlock and the unlock intent's
            // extras.
            val datasetId = UUID.randomUUID().toString()
            val protectedByPassword = option.passwordProtected || settingsManager.isLocked()
            // We need to specify the intent to unlock the vault that will be called upon
            // user selecting one of the datasets in the keyboard.
            val intent = Intent(context, AutofillUnlockActivity::class.java).apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    putExtra("account_used", sessionManager.findCurrentAccount())
                    putExtra("dataset_id", datasetId)
                    // Intents that differ only in extras count as equal for PendingIntent
                    // matching. A distinct data URI per dataset keeps FLAG_UPDATE_CURRENT with
                    // request code 0 from overwriting the other datasets' extras.
                    data = Uri.parse(datasetId)
                }
            }

            // Mutable: the system adds the form's structure when it starts the unlock screen.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

            // Only the guarded builder gets authentication; the plain one fills directly.
            datasetBuilder.setAuthentication(pendingIntent.intentSender)
            requiresUnlock[datasetId] = protectedByPassword
            this.datasets[datasetId] = datasetBuilder.build()
            this.plainDatasets[datasetId] = plainDatasetBuilder.build()
        }
    }

    /**
     * Uses one RemoteViews showing the option title and value as the presentation for every field.
     * Nodes without an AutofillId are skipped.
     */
    private fun addRemoteViews(builder: Dataset.Builder, option: AutofillOption, fieldValues: ArrayList<NodeValue>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val remoteViews = RemoteViews(context.packageName, R.layout.widget_autofill_framework_item_view)
            remoteViews.setTextViewText(R.id.autofill_option_title, option.title)
            remoteViews.setTextViewText(R.id.autofill_option_description, option.value)
            for (fieldValue in fieldValues) {
                fieldValue.node.autofillId?.also {
                    builder.setValue(it, AutofillValue.forText(fieldValue.value), remoteViews)
                }

            }
        }
    }

    override fun buildResponse(): FillResponse? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null
        }
        val responseBuilder = FillResponse.Builder()
        val saveInfoBuilder: SaveInfo.Builder
        // Active means at least one dataset and one mapped id exist.
        if (this.isActive()) {

            for (dataset in this.datasets.entries) {
                responseBuilder.addDataset(dataset.value)
            }
            saveInfoBuilder = SaveInfo.Builder(
                SaveInfo.SAVE_DATA_TYPE_GENERIC,
                this.autofillIds.toTypedArray())
        }
        else {
            // With no datasets but some mapped ids, the response only asks to save; with no ids at
            // all there is nothing to offer.
            if (this.autofillIds.isEmpty()) {
                return null
            }
            saveInfoBuilder = SaveInfo.Builder(
                SaveInfo.SAVE_DATA_TYPE_GENERIC,
                this.autofillIds.toTypedArray())
        }
        return responseBuilder.setSaveInfo(saveInfoBuilder.build()).build()
    }

    override fun hasField(id: String): Boolean {
        // An unknown id yields false rather than throwing.
        return if (this.requiresUnlock.containsKey(id)) this.requiresUnlock[id]!! else false
    }

    override fun buildDataset(id: String): Dataset? {
        // Returns null for an id that setStructure did not produce.
        return this.plainDatasets[id]
    }

    override fun isActive(): Boolean {
        return !this.datasets.isEmpty() && !this.autofillIds.isEmpty()
    }


}
