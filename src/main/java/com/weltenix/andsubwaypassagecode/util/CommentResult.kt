package com.weltenix.andsubwaypassagecode.util

//画好评：返回结果
enum class CommentResult {
    //未开启
    commentNotOpen,
    //结果取消
    commentCancel,
    //结果未完成
    commentNotFinish,
    //结果成功
    commentSucceede
}
