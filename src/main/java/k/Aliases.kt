package k

typealias a_2 = androidx.appcompat.view.ActionMode
