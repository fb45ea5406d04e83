package crop

import com.canhub.cropper.CropImageView

typealias CropResult = com.canhub.cropper.CropImage.ActivityResult
typealias CropOptions = com.canhub.cropper.CropImageOptions
typealias CropShape = CropImageView.CropShape
typealias CropCorners = CropImageView.CropCornerShape
typealias Guidelines = CropImageView.Guidelines
typealias CropMode = CropImageView.ScaleType
typealias OutputFormat = CropImageView.RequestSizeOptions
