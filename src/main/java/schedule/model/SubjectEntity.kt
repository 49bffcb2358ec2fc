package schedule.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A row of the subjects table; the name is stored in the column "subject".
 */
@Serializable
@Entity(tableName = "subjects")
data class SubjectEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @SerialName("subject")
    @ColumnInfo(name = "subject")
    val name: String,
    val subjectCode: String? = null,
    val targetPercentage: Float = 75.0f,
    val histogramLabel: String? = null,
    val isTargetSet: Boolean = false,
    val savedYear: Int? = null,
    val savedMonth: Int? = null,
)
