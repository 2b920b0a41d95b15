/*
 * Custom vertical LinearLayout that lists homework attachment files as clickable download links.
 * Each constructor stores the context and inflates the main layout into the view. fillData then
 * turns tasks into FileInfo records, rebuilds the container's rows from them and hides the whole
 * view when there are none.
 */
package ru.norvolin.iac.dnevnikspb.presentation.homework

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.norvolin.iac.dnevnikspb.data.mapper.FileInfo
import ru.norvolin.iac.dnevnikspb.data.models.db.TaskFile
import ru.norvolin.iac.dnevnikspb.data.models.db.Tasks
import ru.norvolin.iac.dnevnikspb.databinding.FileHomeWorkViewComponentBinding
import ru.norvolin.iac.dnevnikspb.databinding.FilesHomeWorkItemBinding
import ru.norvolin.iac.dnevnikspb.di.modules.NetworkModule

class FilesHWViewComponent: LinearLayout {
    private val context: Context
    private lateinit var binding: FileHomeWorkViewComponentBinding
    private lateinit var additionalInformationBinding: FileHomeWorkViewComponentBinding

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.context = context
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        init(context)
    }

    constructor(context: Context) : super(context) {
        this.context = context
        init(context)
    }

    /**
     * The layout is inflated without a parent, so its root is attached here with addView; this
     * must run before fillData, which uses binding.container.
     */
    private fun init(context: Context) {
        binding = FileHomeWorkViewComponentBinding.inflate(LayoutInflater.from(context))
        setOrientation(VERTICAL)
        addView(binding.root)
    }

    private fun initAdditionInfoBlock(context: Context) {
        additionalInformationBinding = FileHomeWorkViewComponentBinding.inflate(LayoutInflater.from(context))
        addView(additionalInformationBinding.root)
        additionalInformationBinding.header.text = "Дополнительные материалы"
    }

    /**
     * Returns every file of every non-null task, in task order; a null or empty list gives an
     * empty result and hides the view.
     */
    fun fillData(tasksList: List<Tasks?>?): List<FileInfo> {
        val list = arrayListOf<FileInfo>()
        tasksList?.filterNotNull()?.forEach { task ->
            task.files.forEach { taskFile ->
                val name = taskFile.fileName

                list.add(
                    FileInfo(
                        name = name,
                        extension = name.split(".").lastOrNull() ?: "",
                        uuid = taskFile.uuid,
                        link = "${NetworkModule.baseUrl}api/filekit/file/download?p_uuid=${taskFile.uuid}"
                    )
                )
            }
        }
        // Clears the rows from an earlier call so that repeated calls do not stack duplicates.
        binding.container.removeAllViews()
        list.forEach { fileInfo ->
            FilesHomeWorkItemBinding.inflate(LayoutInflater.from(context)).let { binding ->
                with(binding) {
                    headerTextView.text = fileInfo.extension
                    // Makes the anchor tappable; the name is HTML-escaped so characters such as <
                    // or & show as text instead of being parsed as markup.
                    homoworkTextView.movementMethod = LinkMovementMethod.getInstance()
                    // The file name is shown as a download link
                    homoworkTextView.text = Html.fromHtml(
                        "<a href=\"${fileInfo.link}\">" + TextUtils.htmlEncode(fileInfo.name) + "</a>"
                    )
                }

                // The lambda's binding shadows the field, so the qualified name is needed to reach
                // the component's own container.
                this@FilesHWViewComponent.binding.container.addView(binding.root)
            }
        }
        setVisibility(if (list.isEmpty()) GONE else VISIBLE)
        // Returns a read-only copy, so callers get a separate list from the working one.
        return list.toList()
    }

    companion object {
        const val USE_TEST_DATA_FILE = false
    }

    private fun getTestData(): List<Tasks> {
        val firstFile = TaskFile().apply {
            fileName = "math_02-01-23.doc"
            fileType = fileName.split(".").lastOrNull() ?: ""
            uuid = "9b14d297-2c0c-43ff-9cbe-0971bf0cfd18"
        }
        val secondFile = TaskFile().apply {
            fileName = "math_02-01-24.pdf"
            fileType = fileName.split(".").lastOrNull() ?: ""
            uuid = "9b14d297-2c0c-43ff-9cbe-0971bf0cfd18"
        }
        val tasks = Tasks().apply {
            files = listOf(firstFile, secondFile)
        }
        return listOf(tasks)
    }
}
