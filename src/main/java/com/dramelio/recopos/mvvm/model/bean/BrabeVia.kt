/*
 * Holds a list of quick-reason scenes, each with its reasons, along with an update time and the
 * shop id taken from the current session when the object is built. Cloning copies the whole tree,
 * so edits to a copy leave the source lists and reasons untouched. Scenes compare and hash by id
 * alone, so two scenes with the same id but different reasons count as equal. Each reason's
 * brabeVia returns the raw reason for type 1 and otherwise the field matching the supported
 * locale's language prefix.
 */
package com.dramelio.recopos.mvvm.model.bean

import android.os.Parcelable
import android.util.SparseIntArray
import app.business.SessionState
import app.check.util.AppUtils
import com.dramelio.recopos.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrabeVia @JvmOverloads constructor(
    var sceneList: List<Scene>,
    var updateTime: Long = System.currentTimeMillis(),
    var shopId: String = SessionState.shop?.id ?: "", // 门店id
) :
    Cloneable, Parcelable {

    public override fun clone(): Any {
        // Maps every scene through Scene.clone, so the copy holds new scene and reason objects
        // instead of sharing them with the source.
        return copy(sceneList.map { it.clone() as Scene }, updateTime, shopId)
    }

    // shopId is not part of the hash
    override fun hashCode(): Int {
        // Scene hashes by id alone, so edits to reasons leave this value unchanged; the generated
        // equals still compares shopId, which the hash contract permits.
        return sceneList.hashCode() * 31 + updateTime.hashCode()
    }

    @Parcelize
    data class Scene(@BrabeViaSceneId val id: Int, val reasons: List<Reason>) : Cloneable,
        Parcelable {
        companion object {
            const val QUICK_REASON_SCENE_GIVING = 1
            const val QUICK_REASON_SCENE_REFUND_PRODUCT = 2
            const val QUICK_REASON_SCENE_REFUND_ORDER = 3
            const val QUICK_REASON_SCENE_REFUSE_ORDER = 4
            const val QUICK_REASON_SCENE_PRODUCT_REMARK = 5
            const val QUICK_REASON_SCENE_LOSS = 6
            const val QUICK_REASON_SCENE_ANTI_SETTLEMENT = 7

            /**
             * Resolves scene ids to title string resources; title() returns 0 for an id missing
             * here, the SparseIntArray default.
             */
            private val idTitleMapper: SparseIntArray = SparseIntArray().apply {
                put(QUICK_REASON_SCENE_GIVING, R.string.extra_gift)
                put(QUICK_REASON_SCENE_REFUND_PRODUCT, R.string.refund_food)
                put(QUICK_REASON_SCENE_REFUND_ORDER, R.string.refund_order)
                put(QUICK_REASON_SCENE_REFUSE_ORDER, R.string.refuse_order)
                put(QUICK_REASON_SCENE_PRODUCT_REMARK, R.string.order_prompt)
                put(QUICK_REASON_SCENE_LOSS, R.string.loss)
                put(QUICK_REASON_SCENE_ANTI_SETTLEMENT, R.string.anti_settlement)

            }

            @Retention(AnnotationRetention.RUNTIME)
            annotation class BrabeViaSceneId
        }

        public override fun clone(): Any {
            return Scene(
                this.id,
                ArrayList(this.reasons.map {
                    it.clone() as Reason
                })
            )
        }

        override fun equals(other: Any?): Boolean {
            return other is Scene && other.id == this.id
        }

        override fun hashCode(): Int {
            return this.id
        }

        fun title(): Int {
            return idTitleMapper[id]
        }


    }


    @Parcelize
    data class Reason(
        var reason: String? = "",
        var reason_es: String? = "",
        var reason_en: String? = "",
        var reason_id: String? = "",
        var reason_zh: String? = "",
        var type: Int,
        var code: Int = 0,
    ) : Cloneable, Parcelable {

        public override fun clone(): Any {
            return copy()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Reason

            if (reason != other.reason) return false
            if (reason_es != other.reason_es) return false
            if (reason_en != other.reason_en) return false
            if (reason_id != other.reason_id) return false
            if (reason_zh != other.reason_zh) return false
            if (type != other.type) return false
            return code == other.code
        }


        var brabeVia: String
            get() {
                return if (type == 1) {
                    reason ?: ""
                } else {
                    val locale = AppUtils.getSupportedLocale()
                    // Matches by language prefix: a locale starting with "es" yields reason_es,
                    // and an unmatched locale or a null field ends as an empty string.
                    val value = when {
                        locale.startsWith("zh") -> reason_zh
                        locale.startsWith("es") -> reason_es
                        locale.startsWith("en") -> reason_en
                        // "in" is the legacy Java code for Indonesian.
                        locale.startsWith("in") -> reason_id
                        else -> null
                    }
                    value ?: ""
                }
            }
            set(reason) {
                // Only the raw reason field is written, so for types other than 1 the getter keeps
                // returning the localized field.
                this.reason = reason
            }
    }
}
