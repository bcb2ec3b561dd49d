/*
 * Converts a care-feed sub-item from the network model into a Realm SubItem by copying its scalar
 * fields and link hrefs one to one, and hands the embedded creator to RealmCareFeedCreatorMapper.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.SubItem
import app.galretro.community.model.CareFeedItemSubItem

class RealmSubItemMapper : BaseMapper<SubItem, CareFeedItemSubItem>() {

    override fun map1(o2: CareFeedItemSubItem): SubItem {
        val subItem = SubItem()
        subItem.href = o2.links.self.href
        subItem.comment = o2.comment
        subItem.dateAdded = o2.date_added
        subItem.read = o2.read
        subItem.subType = o2.sub_type
        subItem.type = o2.type
        subItem.isEditing = o2.is_editing
        // Optional links: a missing update_delete or creatorInfo link leaves the matching href
        // null.
        subItem.updateDeleteHref = o2.links.update_delete?.href
        subItem.creator = RealmCareFeedCreatorMapper().map(o2.embedded?.creator)
        subItem.creatorInfoHref = o2.links.creatorInfo?.href
        return subItem
    }
}
