/*
 * Keeps shared keys, names, codes and units in one object. Most string values equal their constant
 * names, but DIALOG_IMAGE_PREVIEW, DIALOG_VIDEO, KEY_DATE, ACTION_TYPE and others do not, so
 * search by constant rather than by text. The Int groups overlap, with 0 and 1 appearing in
 * several, so a number only has meaning next to the field that stores it.
 */
package com.example.android.filemanager.utils

object Constants {

    /**
     * 101 is an Int, so it never compares equal to the string action names that follow.
     */
    const val EXIT_REQUEST = 101
    const val LIST_FILE_UPDATE_DROP_BOX = "LIST_FILE_UPDATE_DROP_BOX"

    const val OPEN = "OPEN"
    const val PASTE = "PASTE"
    const val MOVE_TO_INTERNAL = "MOVE_TO_INTERNAL"
    const val DROPBOX_EMAIL = "DROPBOX_EMAIL"
    const val DELETE = "DELETE"
    const val RENAME = "RENAME"
    const val SHARE = "SHARE"
    const val PROPERTIES = "PROPERTIES"
    const val DOWNLOAD = "DOWNLOAD"
    const val UNINSTALL = "UNINSTALL"
    const val REMOVE = "REMOVE"
    const val HIDE = "HIDE"
    const val UN_HIDE = "UN_HIDE"
    const val PASSCODE = "PASSCODE"
    const val COPY = "COPY"
    const val MOVE = "MOVE"
    const val CANCEL = "CANCEL"
    const val OK = "OK"
    const val ZIP = "ZIP"
    const val EXTRACT = "EXTRACT"
    const val RESTOCK = "RESTOCK"
    const val MOVE_TO_DROPBOX = "MOVE_TO_DROPBOX"
    const val CONVERT = "CONVERT"
    const val DELETE_RECYCLE_BIN = "DELETE_RECYCLE_BIN"
    const val FAVORITE = "FAVORITE"
    const val UN_FAVORITE = "UN_FAVORITE"
    const val ACCOUNT_RENAME = "ACCOUNT_RENAME"
    const val CREATE = "CREATE"
    const val CREATE_FOLDER = "CREATE_FOLDER"
    const val APK_SHARE = "APK_SHARE"
    const val COMPRESSED = "COMPRESSED"
    const val DIALOG_DELETE = "DIALOG_DELETE"
    const val DIALOG_RENAME = "DIALOG_RENAME"
    /**
     * The two preview dialogs break the naming pattern: this value is IMAGE_PREVIEW and
     * DIALOG_VIDEO's is VIDEO_AUDIO, so text matched against the value must use those strings.
     */
    const val DIALOG_IMAGE_PREVIEW = "IMAGE_PREVIEW"
    const val DIALOG_AUDIO = "DIALOG_AUDIO"
    const val DIALOG_VIDEO = "VIDEO_AUDIO"
    const val DIALOG_CREATE_FOLDER = "DIALOG_CREATE_FOLDER"
    const val DIALOG_RECYCLE_BIN = "DIALOG_RECYCLE_BIN"
    const val DIALOG_PROGRESS = "DIALOG_PROGRESS"
    const val DIALOG_PROPERTIES = "DIALOG_PROPERTIES"
    const val DIALOG_TOOLBAR_MENU = "DIALOG_TOOLBAR_MENU"
    const val DIALOG_SORT_BY = "DIALOG_SORT_BY"
    const val DIALOG_LOGOUT = "DIALOG_LOGOUT"
    const val DIALOG_NOTIFY = "DIALOG_NOTIFY"

    const val BOTTOM_SHEET_MANAGER_FILE = "BOTTOM_SHEET_MANAGER_FILE"
    const val BOTTOM_SHEET_HANDLER_FILE = "BOTTOM_SHEET_HANDLER_FILE"
    const val DROP_BOX_SCREEN = "DROP_BOX_SCREEN"
    const val PAGER_SCREEN = "PAGER_SCREEN"
    const val ZIP_SCREEN = "ZIP_SCREEN"
    const val ACTION_TYPE = "action_type"
    const val DIALOG_PAGER = "DIALOG_PAGER"
    const val KEY_DATE = "DATE"

    const val LIMITED_ITEM: Int = 20
    const val FIRST_PAGE: Int = 1
    const val VISIBLE_THRESHOLD: Int = 3

    const val SORTED_BY_NAME_FROM_A_TO_Z = "SORTED_BY_NAME_FROM_A_TO_Z"
    const val SORTED_BY_NAME_FROM_Z_TO_A = "SORTED_BY_NAME_FROM_Z_TO_A"
    const val SORTED_BY_TYPE_FROM_A_TO_Z = "SORTED_BY_TYPE_FROM_A_TO_Z"
    const val SORTED_BY_TYPE_FROM_Z_TO_A = "SORTED_BY_TYPE_FROM_Z_TO_A"
    /**
     * Only the name and type sorts carry a direction in their keys; date, size and the plain type
     * key have none.
     */
    const val SORTED_BY_DATE = "SORTED_BY_DATE"
    const val SORTED_BY_SIZE = "SORTED_BY_SIZE"
    const val SORTED_BY_TYPE = "SORTED_BY_TYPE"

    // languages
    const val VIETNAMESE = "vi"
    /**
     * Both are two-letter ISO 639-1 codes, the form Locale accepts.
     */
    const val ENGLISH = "en"
    /**
     * Suffixes include the leading dot, so a base name plus TXT_SUFFIX gives "notes.txt", and
     * endsWith checks cannot match a name that merely ends in "txt".
     */
    const val TXT_SUFFIX = ".txt"
    const val PDF_SUFFIX = ".pdf"
    const val XLSX_SUFFIX = ".xlsx"
    const val PPTX_SUFFIX = ".pptx"

    /** list layout */
    const val LIST_ITEM = 0

    /** grid layout */
    const val GRID_ITEM = 1

    /** span count of app element */
    const val APP_SPAN_COUNT = 4
    const val FILE_SPAN_COUNT = 3
    const val RECENTLY_FILE_SPAN_COUNT = 1
    const val FOLDER_SPAN_COUNT = 2

    /** internal account */
    const val INTERNAL_STORAGE = "Internal storage"
    /**
     * These labels compare as exact text, space and case included, so "Internal storage" is not
     * equal to "internal storage".
     */
    const val DROP_BOX = "Dropbox"
    const val HOME = "Home"

    /** code of intent*/
    const val CODE = "INTENT_CODE"

    /** use for bottom sheet*/
    const val MENU_TOOLBAR_SELECT_ALL = "MENU_TOOLBAR_SELECT_ALL"
    const val MENU_TOOLBAR_CREATE_FOLDER = "MENU_TOOLBAR_CREATE_FOLDER"
    const val MENU_TOOLBAR_SORT_BY = "MENU_TOOLBAR_SORT_BY"

    /** change type */
    const val TYPE_INSERT = 1
    const val TYPE_DELETE = 2
    const val TYPE_RENAME = 3

    /** local data key */
    const val PKG = "pkg"
    const val RECYCLE_BIN = "RECYCLE_BIN"
    const val ANALYTICS: String = "ANALYTICS"

    /** menu type */
    const val MENU_NORMAL = 0
    /**
     * Menu types run from 0 to 9 with no gaps, so a new type takes 10 to stay unique.
     */
    const val MENU_HANDLER = 1
    const val MENU_RECYCLE_BIN = 2
    const val MENU_APP = 3
    const val MENU_ACCOUNT = 4
    const val MENU_EXTRACT = 5
    const val MENU_MOVE_TO = 6
    const val MENU_DROP_BOX = 7
    const val MENU_ALBUM = 8
    const val MENU_HIDE = 9

    //    minimize byte
    const val MIN_BYTE = 1
    const val CACHE_FOLDER_NAME = "cache"

    const val APK_SUFFIX = ".apk"
    const val ACTION_COPY_FILE = "Copy"

    const val DP_4 = 4
    const val DP_8 = 8
    const val DP_20 = 20

    const val FOLDER_PATH = ""
    const val APK = "apk:"
    /**
     * Typed Long so products stay 64-bit: KILOBYTE * KILOBYTE * KILOBYTE is 1,073,741,824, and 5
     * times that does not overflow Int.
     */
    const val KILOBYTE: Long = 1024
    const val INTERNAL_STORAGE_PATH = "/storage/emulated/0/Android/data"
    /**
     * Preview labels are capitalised words, while the VIEW_ event names below are lowercase with
     * no separators, such as duplicatefile.
     */
    const val PREVIEW_ANALYTIC_IMAGE = "Image"
    const val PREVIEW_ANALYTIC_MUSIC = "Music"
    const val PREVIEW_ANALYTIC_VIDEO = "Video"
    const val PREVIEW_ANALYTIC_APP = "App"
    const val UNKNOW = "Unknown"
    const val PACKAGE_TYPE = "Package"

    // analytic event
    const val VIEW_HOMEPAGE = "homepage"
    const val VIEW_DUPLICATE = "duplicatefile"
    const val VIEW_LARGE_FILE = "largefile"
    const val VIEW_ZIP = "zip"
    const val VIEW_ANALYTICS = "analytics"
    const val VIEW_SOUND = "sound"
    const val VIEW_IMAGE = "image"
    const val VIEW_DOWNLOAD = "download"

    // size file
    const val TITLE_LARGE_FILE = "Large file"
    const val TITLE_DUPLICATE_FILE = "Duplicate file"

    //    notification
    const val DEEP_LINK = "deep_link_open"
    const val KEY_NOTI_LINK = "deep_link"

    // convert
    const val AUDIO = "audio:"
    /**
     * Like APK, these values end in a colon, so they read as a tag before the rest of a string, as
     * in "video:" plus a name.
     */
    const val VIDEO = "video:"

    // pager
    const val PAGER_TYPE = "PAGER_TYPE"

    // event
    const val EVENT_COPY = "EVENT_COPY"
    const val EVENT_MOVE = "EVENT_MOVE"

}
